/*
 * Keeps a replaceable DownloadListener reference that the adapter reads on every call.
 */
package app.update;

public class ListenerHolder {

    public DownloadListener listener;

    public ListenerHolder(DownloadListener listener){
        this.listener = listener;
    }

}
