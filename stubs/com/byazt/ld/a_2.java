// Stand-in for the CSJ ad SDK internals (com.byazt): the download model a dialog is about.
package com.byazt.ld;

public class a_2 {
}
