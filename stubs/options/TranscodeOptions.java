// Stand-in for Glide's Options as stars.DialogHolder uses it: the options of one transcoding, none read.
package options;

public class TranscodeOptions {
}
