// Stand-in for the CSJ ad SDK internals (com.byazt): one download task.
package com.byazt.mx;

public class DownloadInfo {
    private int id;

    public int getId() {
        return id;
    }
}
