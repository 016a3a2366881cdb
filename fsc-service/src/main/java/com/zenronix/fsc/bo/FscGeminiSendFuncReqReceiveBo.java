/*
 * One notification receiver: a member id, a name, and the phone, email and WeChat openId contact
 * points that the send channels can use.
 */
package com.zenronix.fsc.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscGeminiSendFuncReqReceiveBo implements Serializable {

    @DocField(value = "接收方ID（会员ID）")
    private String receiverId;

    @DocField(value = "接收人名称")
    private String receiverName;

    @DocField(value = "手机号码")
    private String mobileNumber;

    /**
     * Lombok names this field's accessors getEMail and setEMail.
     */
    @DocField(value = "邮件")
    private String eMail;

    @DocField(value = "微信用户openId")
    private String openId;
}
