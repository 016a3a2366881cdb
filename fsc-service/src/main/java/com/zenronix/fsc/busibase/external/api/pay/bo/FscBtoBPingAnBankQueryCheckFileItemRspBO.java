/*
 * Response for a bank record query, holding the total and result record counts, the start position
 * and end flag as strings, the bank's return code and message, the list of transaction items, and
 * the owning tenant.
 */
package com.zenronix.fsc.busibase.external.api.pay.bo;

import com.zenronix.fsc.base.FscRspBaseBO;
import com.zenronix.fsc.busibase.external.api.bo.FscBillTranItemBO;
import lombok.Data;

import java.util.List;

/**
 * Lombok generates accessors such as getTotalNum for the capitalised fields, and equals and
 * hashCode compare only the fields declared here.
 */
@Data
public class FscBtoBPingAnBankQueryCheckFileItemRspBO extends FscRspBaseBO {
    private static final long serialVersionUID = -5587600782651299399L;

    /**
     * 总记录数
     */
    private String TotalNum;
    /**
     * 结果记录数
     */
    private String ResultNum ;

    /**
     * 交易返回码
     */
    private String TxnReturnCode ;

    /**
     * 备用字段
     */
    private String ReservedMsg ;

    /**
     * 起始位置
     */
    private String StartRecordNo ;

    /**
     * 结束标志
     */
    private String EndFlag ;

    /**
     * 交易返回信息
     */
    private String TxnReturnMsg ;

    /**
     * 客户交易流水
     */
    private String CnsmrSeqNo ;


    /**
     * 集合
     */
    private List<FscBillTranItemBO> TranItemArray;
    /**
     * 租户ID
     */
    private Long sysTenantId;
    /**
     * 租户名称
     */
    private String sysTenantName;
}
