// Stand-in for the Baidu SDK (passport http part): request priority.
package com.baidu.passbqt.http;

public enum ReqPriority {
    NORMAL
}
