package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Lombok generates getters, setters, toString, equals and hashCode for every field below; with
 * callSuper = true, equality also includes the fields inherited from FscReqBaseBO.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscAccountQryListAtomReqBO extends FscReqBaseBO {

    /**
     * Fixed serialization id, so serialized instances stay readable after fields are added; change
     * it only to break compatibility on purpose.
     */
    private static final long serialVersionUID = -2041712641110907182L;

    /**
     * 账户ID
     */
    private Long id;
    /**
     * 商户id
     */
    private Long merchantId;
    /**
     * 账户id集合 账户id集合
     */
    private List<Long> ids;
    /**
     * 账号 账号
     */
    private String accountNo;
    /**
     * 账户名
     */
    private String accountName;
    /**
     * 账户大类 账户大类
     */
    private Integer accountCategory;
    /**
     * 组织机构ID 组织机构ID
     */
    private Long orgId;
    /**
     * 组织机构ID集合
     */
    private List<Long> orgIdS;
    /**
     * 组织机构名称
     */
    private String orgName;
    /**
     * 账户状态 账户状态
     */
    private Integer status;
    /**
     * 创建方式 1: 平台创建 2: 中间库发起信息修改 3: 核心开户
     */
    private Integer createMethod;
    /**
     * 创建时间 创建时间
     */
    private Date createTime;
    /**
     * 创建时间（开始）
     */
    private Date createTimeStart;
    /**
     * 创建时间（结束）
     */
    private Date createTimeEnd;
    /**
     * 创建人 创建人
     */
    private String createOperId;
    /**
     * 排序
     */
    private String orderBy;
    /**
     * 开户行行名
     */
    private String depositBankName;
    /**
     * 是否临时接口
     */
    private Integer isPabc;
    /**
     * Phone number, stored as text.
     */
    private String phone;
    /**
     * 同业联行号 环行号
     */
    private String sizeLineNumber;
    /**
     * 大额联行号
     */
    private String superLineNumber;
    /**
     * 是否有经办人
     */
    private String isTransactor;
    /**
     * 经办人名称
     */
    private String transactorName;
    /**
     * 经办人类型
     */
    private Integer transactorCertType;
    /**
     * 经办人证件号
     */
    private String transactorCertNo;
    /**
     * 经办人手机号
     */
    private String transactorPhone;
    /**
     * 法人名
     */
    private String legalName;
    /**
     * 法人证件类型
     */
    private Integer legalCertType;
    /**
     * 法人证件号
     */
    private String legalCertNo;
    /**
     * 备注
     */
    private String memo;
    /**
     * 核心流水号
     */
    private String frontSeqNo;
    /**
     * b2b同步状态
     */
    private Integer b2bStatus;
    /**
     * 中间库账户ID
     */
    private String subAccountNo;
    /**
     * 会员类型
     */
    private String memberType;
    /**
     * 收款二级账户
     */
    private String recvSubLedgerAcctNo;
    /**
     * List form of recvSubLedgerAcctNo, kept as a separate field so a query can carry either one
     * value or a set of values.
     */
    private List<String> recvSubLedgerAcctNoList;
    /**
     * 收款二级账户名
     */
    private String recvSubLedgerAcctName;
    /**
     * 开户银行name
     */
    private String recvSubLedgerBankName;
    /**
     * 公司id
     */
    private Long companyId;

    /**
     * List form of status, kept as a separate field so a query can carry either one value or a set
     * of values.
     */
    private List<Integer> statusList;

    /**
     * 账户类型 02,一级账户 03,二级账户 04,收款二级账户 05,账户核准子帐户 06,商户二级核准子帐户
     */
    private String accountNoType;

    /**
     * List form of accountNoType, holding the same string codes listed for that field (for example
     * "02" or "03").
     */
    private List<String> accountNoTypeList;

    /**
     * 冻结流水号
     */
    private String freezeNo;
    /**
     * 公司联行号
     */
    private String pbcLineNumber;
    /**
     * 绑定状态 0:未绑定  1:已绑定  2:绑定中
     */
    private Integer bindAccountStatus;

    /**
     * 分组字段
     */
    private String groupBy;

    /**
     * 系统租户id
     */
    private Long sysTenantId;

    /**
     * 系统租户name
     */
    private String sysTenantName;
}
