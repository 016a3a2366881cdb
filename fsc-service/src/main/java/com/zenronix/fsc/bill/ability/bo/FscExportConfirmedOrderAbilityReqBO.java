package com.zenronix.fsc.bill.ability.bo;

import com.zenronix.fsc.base.FscReqPageBaseBO;
import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

@Data
public class FscExportConfirmedOrderAbilityReqBO extends FscReqPageBaseBO {
    /**
     * Fixed serial id keeps serialized forms of this request compatible while its field set
     * changes; keep it unchanged unless compatibility is meant to break.
     */
    private static final long serialVersionUID = -1742295132815141741L;

    //导出数据筛选条件
    private Long supplierId;            //供应商id
    private Long purchaserId;           //采购方id
    private Long createOperId;          //创建操作员id
    private Long createOrgId;           //创建组织机构id
    private String orderNo;             //订单号
    private String extOrderNo;          //外部订单号
    private String fscOrderNo;          //结算单号
    private String acceptOrderNo;       //验收单号
    /**
     * Sits beside createTimeStart and createTimeEnd, so a creation-time range can arrive in either
     * of two start fields.
     */
    private Date createTimeBegin;       //创建时间
    private Date createTimeStart;       //创建日期-开始
    private Date createTimeEnd;         //创建日期-结束
    private Date billTimeBegin;         //提交日期-开始
    private Date billTimeEnd;           //提交日期-结束
    private Date signTimeBegin;         //入账日期-开始
    private Date signTimeEnd;           //入账日期-结束
    private String invoiceType;         //发票类型
    private Integer invoiceCategory;    //发票种类
    private String invoiceNoBegin;      //发票号(开始)
    private String invoiceNoEnd;        //发票号(结束)
    private String buyName;
    private Long accountSetId;          //业务账号id
    private Integer orderSource;        //订单来源
    private List<String> taskOperIdList; //任务审批人
    private Integer auditType;  //审批类型
    private Integer buildAction;//构建类型
    private String supplierName; //供应商名称

    private String purchaserName;   //购买方

    private Long proOrgId;

    private List<String> auditedTaskOperIdList; //已审批过的人

    private List<String> auditedPostIdList; //已审批过的岗位id

    private List<Integer> orderFlows; //订单流程

    /**
     * Both a list and a single settlement order id exist; either or both may be set.
     */
    private List<Long> fscOrderIds; //结算单ID

    private Long fscOrderId; //结算单ID

    private List<Long> payerIds; //付款方，业务账号ID

    private List<Long> payeeIds; //收款方，供应商ID

    private List<Integer> orderStates; //订单状态

    private BigDecimal totalChargeStart; //主单金额(开始)

    private BigDecimal totalChargeEnd; //主单金额(结束)

    /**
     * Should-pay and bill date bounds are strings, not Date, so their format is whatever the
     * caller sends.
     */
    private String shouldPayDateStart; //应付日期(开始)

    private String shouldPayDateEnd; //应付日期(结束)

    private Date payTimeStart;   //付款时间(开始)

    private Date payTimeEnd; //付款时间(结束)

    private List<Integer> shouldPayTypes; //结算类型

    private Integer makeType;      //制单类型

    private Integer receiveType;         //回单类型

    private String createOperName;//创建人名称

    private String orderConfirmName;//确认人名称

    private String payOperName;//财务制单人

    private String payConfirmName;//财务复核人

    private String discountOperName;//付款人

    /**
     * Both receiverName and inspectionOper carry acceptance person names as lists.
     */
    private List<String> receiverName;//验收人

    private List<String> inspectionOper;//验收人(集合)

    /**
     * Separate from orderFlows above; both hold flow values as integer lists.
     */
    private List<Integer> orderFlow;//流程状态(集合)

    /**
     * Free-form sort string passed with the request.
     */
    private String orderBy;//排序方式

    private Date orderConfirmTimeStart;//确认日期(开始)

    private Date orderConfirmTimeEnd;//确认日期(结束)

    private Date payConfirmTimeStart;//财务复核审批日期(开始)

    private Date payConfirmTimeEnd;//财务复核审批日期(结束)

    private Date discountOperTimeStart;//付款日期(开始)

    private Date discountOperTimeEnd;//付款日期(结束)
    private String saleOrderNo;//销售单号
    private String buyer;//买家
    private String consignee;//收货人
    private BigDecimal creditAmount;//授信额度
    private Integer billCycle;//账期
    /**
     * Field name keeps its doubled plural as written; renaming changes the generated accessors and
     * any JSON key.
     */
    private List<Integer> auditStatuss;//审批状态
    private String previousHandler;//上一步处理人
    private Date arrivalTimeStart;//到货日期(开始)
    private Date arrivalTimeEnd;//到货日期(结束)
    private String auditOperName;//钉钉审批人

    private Date auditTimeStart;//钉钉处理日期(开始)

    private Date auditTimeEnd;//钉钉处理日期(结束)

    private String billDateStart;//挂账日期(开始)

    private String billDateEnd;//挂账日期(结束)

    private String departmentName;//事业部
    private String projectName;//项目名称
    private String departmentCode;//项目编号
    private Integer isOld;	//老系统数据
    private Integer isShouldBill;	//是否挂账
    private Integer costPayState;//费用已付状态
}
