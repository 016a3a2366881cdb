package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 参数
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantAtomReqBO extends FscReqBaseBO {

    /**
     * The fixed serialVersionUID keeps serialized requests readable across field changes; altering
     * it makes previously serialized instances fail to deserialize. Because of callSuper, equality
     * and hash also cover the fields inherited from FscReqBaseBO, so two requests with identical
     * merchant fields but different base fields are not equal.
     */
    private static final long serialVersionUID = -8795690096858453981L;

    /**
     * 商户id
     */
    private Long merchantId;

    /**
     * 上级商户id
     */
    private Long parentId;

    /**
     * 支付中心商户id
     */
    private String payMerchantId;

    /**
     * 资金账户ID
     */
    private Long accountId;

    /**
     * 采购单位id
     */
    private Long orgId;

    /**
     * 采购单位名称
     */
    private String orgName;

    /**
     * 商户号
     */
    private String merchantNo;

    /**
     * 商户类型
     */
    private Integer merchantType;

    /**
     * 商户分类
     */
    private Integer merchantCategory;

    /**
     * 查询参数 创建人id(多个半角逗号分割)
     */
    private String createOperId;

    /**
     * 查询参数 创建人名称(多个半角逗号分割)
     */
    private String createOperName;

    /**
     * 查询参数 创建时间
     */
    private Date createTime;

    /**
     * 查询参数 创建时间起始
     */
    private Date createTimeStart;

    /**
     * 查询参数 创建时间截止
     */
    private Date createTimeEnd;

    /**
     * 查询参数 修改人id
     */
    private String updateOperId;

    /**
     * 查询参数 修改人名称
     */
    private String updateOperName;

    /**
     * 查询参数 修改时间
     */
    private Date updateTime;

    /**
     * 查询参数 修改时间起始
     */
    private Date updateTimeStart;

    /**
     * 查询参数 修改时间截止
     */
    private Date updateTimeEnd;

    /**
     * 查询参数 状态
     */
    private Integer status;

    /**
     * 查询参数 删除标志。
     */
    private Integer delFlag;

    /**
     * Carried as a plain string with no default or checking in this class.
     */
    private String orderBy;

    private Long userId;

    private String name;
}
