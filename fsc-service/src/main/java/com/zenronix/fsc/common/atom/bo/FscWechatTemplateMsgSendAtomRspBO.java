/*
 * The response to a WeChat template message send, adding no fields of its own to FscRspBaseBO. Its
 * equals accepts any FscWechatTemplateMsgSendAtomRspBO that passes canEqual, and hashCode is the
 * constant 1. No field, own or inherited, takes part in either.
 */
package com.zenronix.fsc.common.atom.bo;

import com.zenronix.fsc.base.FscRspBaseBO;

public class FscWechatTemplateMsgSendAtomRspBO extends FscRspBaseBO {

    private static final long serialVersionUID = -3684270331199666318L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscWechatTemplateMsgSendAtomRspBO)) {
            return false;
        }
        FscWechatTemplateMsgSendAtomRspBO other = (FscWechatTemplateMsgSendAtomRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscWechatTemplateMsgSendAtomRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "FscWechatTemplateMsgSendAtomRspBO()";
    }
}
