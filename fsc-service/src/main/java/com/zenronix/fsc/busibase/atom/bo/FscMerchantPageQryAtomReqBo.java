package com.zenronix.fsc.busibase.atom.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;
import java.util.List;

/**
 * Paged query filter for merchants; paging fields come from the base class. Lombok generates
 * accessors, and equals and hashCode also compare the inherited base fields, so two requests
 * differing only in page number are unequal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class FscMerchantPageQryAtomReqBo extends FscReqPageBaseBO {

    private static final long serialVersionUID = -8554092662423971868L;

    /**
     * 上级单位ID
     */
    private Long parentId;

    /**
     * 供应商帐号
     */
    private String accountNo;

    /**
     * 帐号状态 0启用（默认） 1停用 2删除
     */
    private Integer status;

    /**
     * 商户号
     */
    private String merchantNo;

    /**
     * 法人类型 0中心，1公司、2地州
     */
    private Integer merchantType;

    /**
     * 供应商类型  1内部供应商，2外部供应商
     */
    private Integer merchantCategory;

    /**
     * 创建时间开始值
     */
    private Date createTimeBegin;

    /**
     * 创建时间结束值
     */
    private Date createTimeEnd;

    /**
     * 创建人
     */
    private String createOperName;

    /**
     * 风险标识  0-无风险，1-有风险
     */
    private Integer exceptionFlag;

    /**
     * 风险类别
     0-默认 无风险，
     1-工商吊销
     2-工商注销
     3-工商迁出
     4-司法冻结
     5-重大税收违法
     6-经营异常
     7-经营失败
     8-租赁合同异常
     */
    private Integer exceptionCategory;

    /**
     * 风险等级  0-风险变更，1-新增风险
     */
    private Integer exceptionUserLatitude;

    /**
     * 供应商ID
     */
    private Long merchantId;

    /**
    *是否删除  0 否，1 是；
    */
    private Integer delFlag;

    /**
     * Filters by several merchant IDs as strings, unlike the single Long merchantId; both can be
     * set on one request.
     */
    private List<String> merchantIds;

    // 付款对象ID
    private Long payObjId;

    /**
     * 付款单位
     */
    private String payObjName;

    /*
    * 集团编码
    * */
    private String orgCode;
}
