/*
 * Carries the input for sending one WeChat template message: the template id, the recipient's open
 * id and the list of data fields that fill the template. It is a mutable holder with no
 * validation, so null ids or an empty field list reach whoever consumes it unchanged. Equality,
 * hashing and the text form cover all three fields, and the field list is compared through the
 * List contract.
 */
package com.zenronix.fsc.common.atom.bo;

import java.io.Serializable;
import java.util.List;

public class FscWechatTemplateMsgSendAtomReqBO implements Serializable {
    private static final long serialVersionUID = -8480427011528276638L;
    //模板ID
    private String templateId;
    //微信open Id
    private String openId;
    //模板填充数据字段集合
    private List<FscWechatTemplateMsgDataFieldAtomBO> templateFieldList;

    public String getTemplateId() {
        return templateId;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Returns the stored list itself, which may be null. Changes made through it alter this
     * request's equality and hash.
     */
    public List<FscWechatTemplateMsgDataFieldAtomBO> getTemplateFieldList() {
        return templateFieldList;
    }

    public void setTemplateId(final String templateId) {
        this.templateId = templateId;
    }

    public void setOpenId(final String openId) {
        this.openId = openId;
    }

    public void setTemplateFieldList(final List<FscWechatTemplateMsgDataFieldAtomBO> templateFieldList) {
        this.templateFieldList = templateFieldList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FscWechatTemplateMsgSendAtomReqBO)) {
            return false;
        }
        FscWechatTemplateMsgSendAtomReqBO other = (FscWechatTemplateMsgSendAtomReqBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$templateId = getTemplateId();
        Object other$templateId = other.getTemplateId();
        if (this$templateId == null ? other$templateId != null : !this$templateId.equals(other$templateId)) {
            return false;
        }
        Object this$openId = getOpenId();
        Object other$openId = other.getOpenId();
        if (this$openId == null ? other$openId != null : !this$openId.equals(other$openId)) {
            return false;
        }
        Object this$templateFieldList = getTemplateFieldList();
        Object other$templateFieldList = other.getTemplateFieldList();
        // Compares the lists in order, element by element, using each field object's equals. The
        // same fields in a different order make two requests unequal.
        if (this$templateFieldList == null ? other$templateFieldList != null : !this$templateFieldList.equals(other$templateFieldList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof FscWechatTemplateMsgSendAtomReqBO;
    }

    @Override
    public int hashCode() {
        // Each field multiplies the running value by 59 and adds its hash, or 43 for null. With
        // all three fields null the result is 357642.
        int PRIME = 59;
        int result = 1;
        Object $templateId = getTemplateId();
        result = result * 59 + ($templateId == null ? 43 : $templateId.hashCode());
        Object $openId = getOpenId();
        result = result * 59 + ($openId == null ? 43 : $openId.hashCode());
        Object $templateFieldList = getTemplateFieldList();
        result = result * 59 + ($templateFieldList == null ? 43 : $templateFieldList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The field list prints through its own toString, so each element appears in whatever form
        // its type gives.
        return "FscWechatTemplateMsgSendAtomReqBO(templateId=" + getTemplateId() + ", openId=" + getOpenId() + ", templateFieldList=" + getTemplateFieldList() + ")";
    }
}
