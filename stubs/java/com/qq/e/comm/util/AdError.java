// Stand-in for the Tencent GDT ad SDK's AdError (an ad load or play error).
package com.qq.e.comm.util;

public class AdError {
}
