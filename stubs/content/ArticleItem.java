// Stands in for androidx.browser CustomTabColorSchemeParams.Builder.
package content;

public final class ArticleItem {
    public final int kind;

    public ArticleItem(int kind) {
        this.kind = kind;
    }
}
