/*
 * Carries where and to whom an invoice is delivered: the recipient's name, address, phone and
 * email, plus a region hierarchy from province down to town, each level held as a code and a name.
 */
package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.utils.generatedoc.annotation.DocField;
import lombok.Data;

import java.io.Serializable;

@Data
public class FscAccountInvoiceAddressReqBo implements Serializable {

    private static final long serialVersionUID = -8463656226886668814L;

    @DocField("收票人")
    private String receiveName;

    @DocField("收票地址")
    private String receiveAddr;

    @DocField("收票联系电话")
    private String receivePhone;

    @DocField("收票邮箱")
    private String receiveEmail;

    /**
     * Code and name are set separately; nothing here checks that they match.
     */
    @DocField("乡镇编号")
    private String townCode;

    @DocField("乡镇")
    private String town;

    @DocField("区县编号")
    private String areaCode;

    @DocField("区县")
    private String area;

    @DocField("市编号")
    private String cityCode;

    @DocField("市")
    private String city;

    @DocField("省份编号")
    private String provinceCode;

    @DocField("省份")
    private String province;

}
