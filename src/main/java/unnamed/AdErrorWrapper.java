package unnamed;

import com.qq.e.comm.util.AdError;

/** A GDT ad error handed to the mediation layer under key 50006. */
public final class AdErrorWrapper {
    public AdErrorWrapper(AdError adError) {
    }
}
