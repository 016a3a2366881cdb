package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqBaseBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscBillOrderQualityBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderItemReqBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/*
 * 重开账单能力
 *
 * */
@Data
public class FscBillReopenInvoiceAbilityReqBO extends FscReqBaseBO {
    private static final long serialVersionUID = 56310778759546689L;
    /**
     * 操作类型 1、BILL 生成账单 2、INIT 生成账单(默认账单状态为初始) 3、LOSDATA 运营中心补录发票 4、LOSACCPE 发票补录(新增单据且默认为初始账单) 5、DECONTRACT 已生成合同数据的反馈
     */
    private Integer operType;
    /**
     * 生成方式 1手工生成,2自动生成
     */
    private Integer makeType;
    /**
     * 领用方式 1.调用方走电子发票领用；2.调用方走打票chu；3.能力电子发票领用；0.电子发票领用异常除外
     */
    private Integer receiveType;
    /**
     * 单据流向：10生成采购单获取费用，20采购单领用单据获取采购费用，30采购协议，40采购通知单费用
     */
    private Integer orderFlow;
    /**
     * 单据来源SS1采购寻源,CG采购单,LC领用单,"AGR"：采购协议领用,"01PLA"计划订单
     */
    private String orderSource;
    /**
     * 供应商ID
     */
    private Long supplierId;
    /**
     * 供应商名称
     */
    private String supplierName;
    /**
     * 采购主体ID
     */
    private Long purchaserId;
    /**
     * 采购主体名称
     */
    private String purchaserName;
    /**
     * 申请主体ID
     */
    private Long proOrgId;
    /**
     * 申请主体名称
     */
    private String proOrgName;
    /**
     * 账单类型，10领用单 20采购单,30采购协议
     */
    private Integer orderType;
    /**
     * 来源单号
     */
    private String orderNo;
    /**
     * 单据名称
     */
    private String orderName;
    /**
     * 总含税金额
     */
    private BigDecimal totalCharge;
    /**
     * 发票ID
     */
    private Long invoiceId;
    /**
     * 购买方名称
     */
    private String buyName;
    /**
     * 纳税人识别号
     */
    private String taxNo;
    /**
     * 账套ID
     */
    private Long accountSetId;
    /**
     * 发票类型 01:专票 02:普票
     */
    private String invoiceType;
    /**
     * 发票分类 01:包含所有费用类型 02:费用项属于商品、服务、税控设备或本地活动中的某一种 03:费用项属于其他费用
     */
    private Integer invoiceCategory;
    /**
     * 开户行
     */
    private String bank;
    /**
     * 银行账号
     */
    private String account;
    /**
     * 地址
     */
    private String address;
    /**
     * 电话
     */
    private String phone;
    /**
     * 领用/采购方收票地址ID
     */
    private Long addressId;
    /**
     * 收票人
     */
    private String receiveName;
    /**
     * 省份
     */
    private String province;
    /**
     * 省份CODE
     */
    private String provinceCode;
    /**
     * 市
     */
    private String city;
    /**
     * 市CODE
     */
    private String cityCode;
    /**
     * 区
     */
    private String area;
    /**
     * 区CODE
     */
    private String areaCode;
    /**
     * 乡镇街道名称
     */
    private String town;
    /**
     * 乡镇街道编码
     */
    private String townCode;
    /**
     * 地址
     */
    private String receiveAddr;
    /**
     * 电话
     */
    private String receivePhone;
    /**
     * 电子邮件
     */
    private String receiveEmail;
    /**
     * 开票规则 1.订单 2.签收 3.申请
     */
    private Integer ruleType;
    /**
     * 最大单据数
     */
    private Integer maxOrderCount;
    /**
     * 最大金额
     */
    private BigDecimal maxCharge;
    /**
     * 是否启用自动开票
     */
    private Boolean aotuBillEnable = false;
    /**
     * 验收领用单ID
     */
    private List<Long> acceptOrderIds;
    /**
     * 是否自动创建单据
     */
    private Boolean isAutoCreateOrder = false;
    /**
     * fsc订单信息
     */
    private Map<Long, FscOrderInfoBO> fscOrderInfoBoMap;
    /**
     * 开票单位税号
     */
    private String buynerNo;
    /**
     * 开票单位名称
     */
    private String buynerName;
    /**
     * 开票类型 1. 主体开票 0.自己开票
     */
    private Integer openInvoiceType;
    /**
     * 申请机构UIC开票部门ID
     */
    private Long deptId;
    /**
     * 申请机构UIC开票部门名称
     */
    private String deptName;
    /**
     * 申请人UIC开票用户ID
     */
    private Long personId;
    /**
     * 申请人UIC开票用户名称
     */
    private String personName;
    /**
     * 申请人YC开票用户ID
     */
    private Long ycUserId;
    /**
     * 1 B2B  2 B2C
     */
    private Integer webSource;
    /**
     * 是否自动生成账单 是 1 否 0
     */
    private Integer autoBill;
    /**
     * 发票备注
     */
    private String invoiceRemark;
    /**
     * 备注
     */
    private String remark;
    /**
     * 结算方式
     */
    private Integer settleType;
    /**
     * 用户类型
     */
    private Integer userType;
    /**
     * 操作标识 1.前台；2.后台
     */
    private Integer operationArea;
    /**
     * 发票金额校验规则 1.税金 2.金额
     */
    private Integer invoiceValueType;
    /***
     * 附件
     * **/
    private List<AttachmentBO> attachmentList;
    /***
     * 是否设备采购1是2否
     * **/
    private Integer isEquipPurchase;
    /**
     * 栏目编码
     */
    private String colmunCode;
    /**
     * 栏目名称
     */
    private String colmunName;

    /**原始单订单编号**/
    private String fscOrderNo;

    /**原始单核算主体*/
    private String subOrgId;

    /** 原始单核算主体名称 */
    private String subOrgName;

    /**原始单组织编码*/
    private String comCode;

    /**统一用户ID*/
    private Long unifyUserId;

    /**统一用户名称*/
    private String unifyUserName;

    /**统一部门ID*/
    private Long unifyDeptId;

    /**统一部门名称*/
    private String unifyDeptName;

    /**统一组织ID*/
    private Long unifyOrgId;

    /**统一组织机构名称*/
    private String unifyOrgName;

    /**统一组织机构编号*/
    private String unifyComCode;

    /**处理人工号*/
    private String handlerUserId;

    /**租户入参*/
    private String orgCodeIn;

    /**
     * 证件号码
     */
    private String idNo;
    /**
     * 原始订单明细
     */
    private List<FscOrderItemReqBO> fscOrderItemBOList;

    /**
     * 质检信息
     */
    private List<FscBillOrderQualityBO> qualityList;
    /**
     * 是否质检
     */
    private Integer isQuality;
    /**
     * 退货id
     */
    private Long refundId;
    /**
     * 备注
     */
    private String note;
    /**
     * 汇率
     */
    private BigDecimal exchangeRate;
    /**
     * 临时单据ID
     */
    private Long tempId;
    /**
     * 合同备注
     */
    private String contractRemark;
    /**
     * 新单据ID
     */
    private Long newFscOrderId;
    /**
     * 合同参数列表
     */
    private List<FscBillReopenInvoiceContractParamBO> contractParamList;
}
