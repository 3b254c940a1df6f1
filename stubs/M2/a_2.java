// Stand-in for Play Billing's ConsumeParams under the code's obfuscated name (reached by no job): h = the purchase token.
package M2;

public class a_2 {
    public String h;
}
