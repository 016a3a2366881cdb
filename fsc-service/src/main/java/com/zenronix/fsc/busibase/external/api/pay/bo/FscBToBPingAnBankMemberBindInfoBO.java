/*
 * Holds one bind-info item: member id type and its name, bank branch name and two branch ids, all
 * Strings, with Lombok-generated accessors and value methods.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * 平安银行查询会员绑定信息返回的明细项（TranItemArray）
 */
@Data
public class FscBToBPingAnBankMemberBindInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 会员证件类型 */
    private String memberGlobalType;

    /** 会员证件类型名称 */
    private String memberGlobalTypeStr;

    /** 开户行名称、大小额行号、超级网银行号：会员详情从能力层的同名字段读取 */
    private String acctOpenBranchName;

    /**
     * A String here, whereas the bind request holds cnapsBranchId as a Long, so values moved
     * between them need conversion.
     */
    private String cnapsBranchId;

    private String eiconBankBranchId;
}
