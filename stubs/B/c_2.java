// Stand-in for androidx.work's WorkerParameters.RuntimeExtras under the code's obfuscated name (reached by no job).
package B;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    public List<String> triggeredContentAuthorities = new ArrayList<>();
    public List<Uri> triggeredContentUris = new ArrayList<>();
}
