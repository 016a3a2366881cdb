package com.zenronix.fsc.common.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
public class FscSupperBindAccountNoBusiReqBO extends FscReqBaseBO {

    /**
     * The fixed serialVersionUID keeps serialized instances compatible when fields are added.
     * Changing it makes objects written with the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1406812026936260777L;

    /**
     * 操作标识
     * 0：新增以及修改
     * 1：禁用/启用，2：删除
     */
    private String operType;

    /**
     * 账号ID，主键
     */
    private Long id;

    /**
     * 渠道商id
     */
    private Long merchantId;

    /**
     * id集合
     */
    private List<Long> ids;

    /**
     * 账号
     */
    private String  accountNo;

    /**
     * 账号名称
     */
    private String accountName;

    /**
     * 账户类别 1:基本 2:一般
     */
    private Integer accountCategory;

    /**
     * 组织ID
     */
    private Long orgId;

    /**
     * 组织ID集合
     */
    private List<Long> orgIdS;

    /**
     * 组织名称
     */
    private String orgName;

    /**
     * 状态 0:启用 1:禁用 2:删除
     */
    private Integer status;

    /**
     * 开户生成方式：1.前台生成 0.接口推送
     */
    private Integer createMethod;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 创建时间 - 开始时间,查询条件
     */
    private Date createTimeStart;

    /**
     * 创建时间 - 结束时间,查询条件
     */
    private Date createTimeEnd;

    /**
     * 创建人ID
     */
    private String createOperId;

    /**
     * 排序
     */
    private String orderBy;

    /**
     * 开户行名称
     */
    private String depositBankName;

    /**
     * 是否是平安银行专用账号  1：是   0 ：不是
     */
    private Integer isPabc;

    /**
     * 手机号
     */
    private String phone;
    /**
     * 区域联行号
     */
    private String sizeLineNumber;
    /**
     * 超级网银联行号
     */
    private String superLineNumber;
    /**
     * 人行清算联行号
     */
    private String pbcLineNumber;
    /**
     * 经办人是否随供应商
     */
    private String isTransactor;
    /**
     * 经办人姓名
     */
    private String transactorName;

    /**
     * 证件类型
     */
    private Integer transactorCertType;
    /**
     *证件号码
     */
    private String transactorCertNo;
    /**
     * 经办手机号
     */
    private String transactorPhone;
    /**
     * 法人代表人姓名
     */
    private String legalName;
    /**
     * 法人证件类型
     */
    private Integer legalCertType;

    /**
     * 法人证件号码
     */
    private String legalCertNo;

    /**
     * 备注说明
     */
    private String memo;

    /**
     * 前端唯一流水号
     */
    private String frontSeqNo;

    /**
     * B2B状态 0待开通 1开通中 2已开通 3开通失败
     */
    private Integer b2bStatus;

    /**
     * 主账号下的子账号
     */
    private String subAccountNo;

    /**
     * 供应商类型
     * 供应商类型：A个人；B组织；C小微商户；D第三方支付平台
     */
    private String memberType;

    /**
     * 中债子台账号
     */
    private String recvSubLedgerAcctNo;

    /**
     * 收款方在人行统一账户体系中心台账账户名称
     */
    private String recvSubLedgerAcctName;

    /**
     * 收款方在人行统一账户体系中心台账开户行
     */
    private String recvSubLedgerBankName;

    /**
     * 账号类型
     */
    private String accountNoType;

    /**
     * 外围冻结流水号
     */
    private String freezeNo;
}
