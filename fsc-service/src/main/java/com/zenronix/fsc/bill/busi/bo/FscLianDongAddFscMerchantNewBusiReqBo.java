package com.zenronix.fsc.bill.busi.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

/**
 * 新增对账供应商合作信息表入参
 */
@Data
public class FscLianDongAddFscMerchantNewBusiReqBo extends FscReqBaseBO {
    private static final long serialVersionUID = 1968334641958983110L;
    /**
     * merchantId
     * 应用系统编码
     */
    private Long merchantId;
    /**
     * orgIdWeb
     * 供应商id对应words
     */
    private Long orgIdWeb;
    /**
     * orgNameWeb
     * 供应商名称
     */
    private String orgNameWeb;
    /**
     * merchantType
     * 客户组织类型 1工商用户  ，2个人用户
     */
    private Integer merchantType;
    /**
     * payType
     * 支付类型 0在线支付 ，1转账，2到款，3货到付款，4承兑/汇票，，，5账期，6混合支付
     */
    private Integer payType;
    /**
     * accountPeriodTime
     * 账期时长
     */
    private String accountPeriodTime;
    /**
     * isDefault
     * 是否默认(默认无更改)
     */
    private Integer isDefault;
    /**
     * createTime
     * 创建时间
     */
    private Date createTime;
    /**
     * createId
     * 创建人
     */
    private Long createId;
    /**
     * createName
     * 创建人名称
     */
    private String createName;

    /**
     * REST参数内容，记录原服务回传的结果
     * */
    private List<String> extend1;
}
