// Stand-in for the CSJ ad SDK bridge protocol (com.bykv.vk.openvk.api.proto): a call target keyed by number.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    Object call(int key, ValueSet values, Class returnType);

    ValueSet values();
}
