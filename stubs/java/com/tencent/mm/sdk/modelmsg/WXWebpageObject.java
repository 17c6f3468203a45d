/* Stand-in for the WeChat SDK's shared web page, not rebuilt. */
package com.tencent.mm.sdk.modelmsg;

public class WXWebpageObject {
    public String webpageUrl;
}
