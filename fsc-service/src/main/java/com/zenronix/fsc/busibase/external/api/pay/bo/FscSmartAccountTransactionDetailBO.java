package com.zenronix.fsc.busibase.external.api.pay.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class FscSmartAccountTransactionDetailBO implements Serializable {

    /**
     * Keep this value fixed: changing it makes Java deserialization reject instances serialized
     * under the old value.
     */
    private static final long serialVersionUID = 8163198501499456830L;
    /** 账务日期*/
    private String AcctDate;
    /** 交易时间*/
    private String TxTime;
    /** 主机流水号*/
    private String HostTrace;
    /** 业务流水号*/
    private String BussSeqNo;
    /** 明细流水号*/
    private String DetailSerialNo;
    /** 出款行结算网络编号*/
    private String OutNode;
    /** 出款人开户银行行号*/
    private String OutBankNo;
    /** 出款人开户银行名称*/
    private String OutBankName;
    /** 出款人账号*/
    private String OutAcctNo;
    /** 出款人户名*/
    private String OutAcctName;
    /** 币种代码*/
    private String CcyCode;
    /** 交易金额*/
    private String TranAmount;
    /** 收款行结算网络编号*/
    private String InNode;
    /** 收款人开户银行行号*/
    private String InBankNo;
    /** 收款人开户银行名称*/
    private String InBankName;
    /** 收款人账号*/
    private String InAcctNo;
    /** 收款人户名*/
    private String InAcctName;
    /** 借贷标志*/
    private String DcFlag;
    /** 业务摘要*/
    private String AbstractStr;
    /** 凭证号*/
    private String VoucherNo;
    /** 交易手续费*/
    private String TranFee;
    /** 邮电费*/
    private String PostFee;
    /** 账户余额*/
    private String AcctBalance;
    /** 用途*/
    private String Purpose;
    /** 业务摘要编码含义*/
    private String AbstractStr_Desc;
    /** 代理缴费名称*/
    private String ProxyPayName;
    /** 代理缴费账号*/
    private String ProxyPayAcc;
    /** 代理缴费银行名称*/
    private String ProxyPayBankName;
    /** 主机日期*/
    private String HostDate;
    /** 记账流水号*/
    private String TranSeqNo;
    /** 备用栏1*/
    private String Remark1;
    /** 备用栏2*/
    private String Remark2;
    /** 是否被回冲*/
    private String BeReverseFlag;
    /** 发送方流水时间*/
    private String SeqTime;
    /** 手续费类型*/
    private String FeeCode;
    /** 租户id*/
    private Long sysTenantId;
    /** 租户名称*/
    private String sysTenantName;

}
