// Stand-in for the CSJ ad SDK bridge protocol (com.bykv.vk.openvk.api.proto): a set of keyed values.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
