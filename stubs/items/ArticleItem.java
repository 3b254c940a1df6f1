// Stands in for Glide's RequestManagerFactory / SupportRequestManagerTreeNode: a request manager with no child managers.
package items;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Collections;
import java.util.Set;

public class ArticleItem implements RequestManagerTreeNode {
    public final Object owner;
    public final FragmentManager fragmentManager;

    public ArticleItem(Object owner, FragmentManager fragmentManager) {
        this.owner = owner;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Set<RequestManager> getDescendants() {
        // Always empty, unlike Glide, which collects the child fragments' request managers.
        return Collections.emptySet();
    }
}
