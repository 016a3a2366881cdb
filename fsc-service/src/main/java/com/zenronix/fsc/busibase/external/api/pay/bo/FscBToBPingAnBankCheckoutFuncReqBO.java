/*
 * Request object carrying an organisation ID, a member sub-account number, a trading member code
 * and an image material flag. Lombok's @Data supplies the accessors, and fastjson maps each
 * capitalised field to a JSON key with the same spelling.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscBToBPingAnBankCheckoutFuncReqBO implements Serializable {


    private static final long serialVersionUID = -3862893553933987615L;

    /**
     * 机构ID
     */
    private Long orgId;
    /**
     * 子账号
     */
    @JSONField(name = "MemberSubAcctNo")
    private String MemberSubAcctNo;

    /**
     * 交易网商代码
     */
    @JSONField(name = "TranNetMemberCode")
    private String TranNetMemberCode;

    /**
     * 图片物料集合标志
     */
    @JSONField(name = "ImageMaterialFlag")
    private String ImageMaterialFlag;

    private String imageMaterialFlag;

    private String memberSubAcctNo;

    private String tranNetMemberCode;
}
