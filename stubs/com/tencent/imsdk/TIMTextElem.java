// Stand-in for the Tencent IM SDK (com.tencent.imsdk: native libImSDK and a cloud): a text element.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {
    private String text = "";

    /**
     * Always empty here; the real TIMTextElem has setText to fill it.
     */
    public String getText() {
        return text;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }
}
