package com.zenronix.fsc.common.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class FscAccountBillListQueryAbilityReqBO extends FscReqPageBaseBO {

    /**
     * Fixed serialVersionUID keeps serialized requests compatible across builds; change it only
     * when the serialized form must break.
     */
    private static final long serialVersionUID = 8264890242445208700L;

    private Long accountId;
    /**
     * 供应商名称
     */
    private String userNameWeb;
    /**
     * 账单状态：1待支付，2已支付,4已驳回,5已收回,6已付款确认\\8未确认
     */
    private Integer isBack;
    /**
     * 业务发生时间起
     */
    private Date busiTimeBegin;
    /**
     * 业务发生时间止
     */
    private Date busiTimeEnd;
    /**
     * 业务订单号
     */
    private String busiOrderNo;
    /**
     * 业务类型 {@link FscConstants.FscAccountCategory}
     */
    private Integer busiCategory;
    /**
     * 业务类型（多条件查询） {@link FscConstants.FscAccountCategory}
     */
    private List<Integer> busiCategoryList;
    /**
     * 结算单号
     */
    private String fscOrderNo;
    /**
     * 验收单号
     */
    private String acceptCode;
    /**
     * 挂账ID
     */
    private Integer tabId;

    /**
     * 挂账ID(多条件查询)
     */
    private List<Integer> tabIdList;
    /**
     * 收付款类型 1收款 2付款
     */
    private String payBusiness;

    /**
     * 收款方
     */
    private Long payeeId;

    /**
     * 业务订单号列表
     */
    private List<String> busiOrderNoList;

    /**
     * 经办机构
     */
    private Long orgIdWeb;

    /**
     * 收付款类型 1预付2超付
     */
    private Integer isOverPay;
    /**
     * 账单类型 1:商品账单 2:运费账单
     */
    private Integer accountType;
    /**
     * 标记信息 1-订单送货 2-订单拒收
     */
    private String TagInfo;

    /**
     * 商品名称
     */
    private String welfarePointName;

    /**
     * 商品编号
     */
    private String welfarePointCode;

    /**
     * 收费项目
     */
    private String welfareChargeCode;
    /**
     * Unlike the single isBack value, this list carries several bill statuses at once, such as 1
     * and 2 together.
     */
    private List<Integer> isBackList; //账单状态：1待支付，2已支付  根据入参传可能传的2个值集合
    /**
     * 是否是智采使用  0:否  1：是
     */
    private Integer advancePayType;

}
