package apps;

/** One of the maker's other apps (getApps answer): its name, bundled icon or icon URL, package and store link. */
public final class AppInfo {
    public String name;
    public String resourceName;
    public String iconUrl;
    public String packageName;
    public String url;
}
