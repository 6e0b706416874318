// Stand-in for the Tencent GDT ad SDK's NativeExpressADView (ads are not rebuilt: no rendering).
package com.qq.e.ads.nativ;

public class NativeExpressADView {
}
