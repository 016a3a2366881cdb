/*
 * Creates and edits unified purchase settlement orders, then starts their audit and moves them
 * into the status flow. On creation each split order of the request becomes one settlement order
 * with its relations, items, expense types, attachments and extension row, and its submitted
 * amount must match the sum recomputed from its rows. Only after every split passes are the rows
 * inserted, and the first order alone then gets write-offs, pool invoices, a sign temp row, an
 * optional pay bill, the audit, sign stations and the status transition. The edit path repeats
 * these steps on one stored order, replacing its child rows and updating, creating or rolling back
 * its pay bill. Both paths share an operation-center rule that matches configured org ids against
 * the user's org path, number pay items through getShouldPayItemNo and check pay items in
 * validUnifySettleParam before any pay bill call.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.core.convert.Convert;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Joiner;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameReqBO;
import com.zenronix.authority.busi.bo.DycStationOrgSelectUserNameRspBO;
import com.zenronix.authority.busi.bo.UserBO;
import com.zenronix.cfc.ability.api.CfcUniteParamQryAutoBillEnableDetailAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryAutoBillEnableDetailAbilityRspBO;
import com.zenronix.payment.pay.util.BeanUtils;
import com.zenronix.fsc.bill.ability.api.FscBillSendSaleFscOrderToYCAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderInvoiceSignAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendPurFscOrderToYCAbilityBO;
import com.zenronix.fsc.bill.ability.bo.FscBillSendSaleFscOrderApplyAbilityReqBO;
import com.zenronix.fsc.bill.busi.api.FscUnifySettleBillOrderCreateBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderCreateBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignApplyBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillOrderInvoiceSignBusiReqBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.ExpenseTypeBO;
import com.zenronix.fsc.bo.FscApprovalTaskQueryBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderInfoBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscPhasePayListBO;
import com.zenronix.fsc.bo.FscShouldPayBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.bo.RelOrderBO;
import com.zenronix.fsc.bo.SplitOrderBO;
import com.zenronix.fsc.busibase.atom.api.FscAcceptOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusFlowAtomService;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscPayShouldPayCreateAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSaleOrderListQueryAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.api.FscUocOrderRelUpdateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAcceptOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusFlowAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscPayShouldPayCreateAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscSaleOrderListQueryAtomRspBO;
import com.zenronix.fsc.busibase.atom.bo.FscSendNotificationExtAtomReqBO;
import com.zenronix.fsc.common.ability.api.FscGetContractCapitalPlanListAbilityService;
import com.zenronix.fsc.common.ability.api.FscPayVerificationAbilityService;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListAbilityRspBO;
import com.zenronix.fsc.common.ability.bo.FscGetContractCapitalPlanListBo;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.FscPayVerificationAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.constants.FscOrderSourceEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscCheckTempMapper;
import com.zenronix.fsc.dao.FscClaimDetailMapper;
import com.zenronix.fsc.dao.FscContractCapitalPlanMapper;
import com.zenronix.fsc.dao.FscExpenseTypeMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscInvoicePoolMapper;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPayLogMapper;
import com.zenronix.fsc.dao.FscPurWriteOffMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.enums.FscOrderSendStateEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscUnifySettlePayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscUnifySettlePayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.busi.api.FscPayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.api.FscUnifySettlePayBillUpdateBusiService;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiReqBO;
import com.zenronix.fsc.pay.busi.bo.FscUnifySettlePayBillUpdateBusiRspBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscContractCapitalPlanPo;
import com.zenronix.fsc.po.FscExpenseTypePO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscInvoicePoolPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.FscTaskCandidatePO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgNameListQryAbilityService;
import com.zenronix.umc.general.ability.api.UmcEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgNameListQryAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.uoc.common.ability.api.UocInspectionDetailsListPageQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocInspectionDetailsListPageQueryRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 财务共享中心--商品统一结算单新建
 */
@Service
public class FscUnifySettleBillOrderCreateBusiServiceImpl implements FscUnifySettleBillOrderCreateBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscUnifySettleBillOrderCreateBusiServiceImpl.class);
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Settlement order mapper. Besides the order rows it reads and writes the write-off amount
     * rows and the sign and send temp rows keyed by settlement id.
     */
    @Autowired
    private FscOrderMapper fscOrderMapper;

    /**
     * Extension rows: batch-inserted for new orders and updated by id during edits.
     */
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    /**
     * Item rows: written once per merged order on creation, and read during sales approval to
     * check the length of each specification.
     */
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    /**
     * Relation rows that link a settlement to its orders. Creation inserts them in a batch, and
     * edits delete them all and insert them again.
     */
    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    /**
     * Expense-type rows, one per incoming split row, each tagged with its order id and settlement
     * id.
     */
    @Autowired
    private FscExpenseTypeMapper fscExpenseTypeMapper;

    @Autowired
    private FscPurWriteOffMapper fscPurWriteOffMapper;

    /**
     * Pay item rows. The edit path finds them by settle id and paymentRejectionProcess finds them
     * by fsc order id.
     */
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;

    @Autowired
    private FscUocOrderRelUpdateAtomService fscUocOrderRelUpdateAtomService;
    /**
     * Should-pay rows are loaded by order ids to fill in pay items, and their paying amounts are
     * adjusted when pay items are dropped.
     */
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    /**
     * Comma-separated org ids that the operation-center rule looks for in the user's
     * dash-separated org path. They default to 100096 and 100100.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    //电销单位id
    @Value("${fsc.main.electricity.pro.org:100100}")
    private String electricityOrg;
    /**
     * Gives the pending audit candidates of a settlement, whose post ids become sign or send
     * stations.
     */
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;

    /**
     * Business name passed to each of the three status-flow calls in this class.
     */
    private static final String BUSI_NAME = "主单确认";

    /**
     * Status engine called after the audit starts, and by dealWorkFlow with the confirm flag.
     */
    @Autowired
    private FscOrderStatusFlowAtomService fscOrderStatusFlowAtomService;

    /**
     * Audit service used by both invokeUacTask overloads. The settlement overload throws when no
     * flow is found, while the sales overload returns that flag.
     */
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    /**
     * Looks up organisation names by id, so the operation name can be set from the operation
     * number.
     */
    @Autowired
    private UmcEnterpriseOrgNameListQryAbilityService umcEnterpriseOrgNameListQryAbilityService;
    @Autowired
    private FscBillSendSaleFscOrderToYCAbilityService fscBillSendSaleFscOrderToYCAbilityService;

    /**
     * Creates should-pay records from the list createShouldPay builds.
     */
    @Autowired
    private FscPayShouldPayCreateAtomService fscPayShouldPayCreateAtomService;
    @Autowired
    private FscPayLogMapper fscPayLogMapper;
    /**
     * Invoice rows of a settlement, both written from the pool and read back to build the invoice
     * number and code strings.
     */
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    /**
     * Invoice pool that invoices are copied from by the ids in the request.
     */
    @Autowired
    private FscInvoicePoolMapper fscInvoicePoolMapper;
    /**
     * Attachment rows. Creation inserts them, and edits delete and insert them only when new ones
     * are sent.
     */
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscClaimDetailMapper fscClaimDetailMapper;
    @Autowired
    private FscCheckTempMapper fscCheckTempMapper;
    /**
     * Resolves the users of a station so the sales approval notice can be sent.
     */
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    /**
     * Sends the sales settlement approval notice to station users.
     */
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    /**
     * Marks the account to-do done after a sales audit starts. Failures there are only logged.
     */
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;

    /**
     * Auto-billing configuration read by checkProSign to decide whether upstream invoices must be
     * signed first.
     */
    @Autowired
    private CfcUniteParamQryAutoBillEnableDetailAbilityService cfcUniteParamQryAutoBillEnableDetailAbilityService;
    /**
     * Inspection detail query that backFillBillInvoice uses to pick the pay type and pay node.
     */
    @Autowired
    private UocInspectionDetailsListPageQueryAbilityService uocInspectionDetailsListPageQueryAbilityService;
    /**
     * Accept-order query used by dealOrderCheck for inspection settlements or settlements with no
     * settle type.
     */
    @Autowired
    private FscAcceptOrderListQueryAtomService fscAcceptOrderListQueryAtomService;
    /**
     * Sale-order query used by dealOrderCheck for every other settle type.
     */
    @Autowired
    private FscSaleOrderListQueryAtomService fscSaleOrderListQueryAtomService;
    /**
     * Prepayment query. When nothing is written off, any row it returns blocks submission.
     */
    @Autowired
    private FscPayVerificationAbilityService fscPayVerificationAbilityService;
    /**
     * Organisation detail that decides the dock flag when isprofess is "1".
     */
    @Autowired
    private UmcEnterpriseOrgQryDetailAbilityService umcEnterpriseOrgQryDetailAbilityService;
    /**
     * Local capital plan rows, which must exist for docked orgs before the balance check.
     */
    @Autowired
    private FscContractCapitalPlanMapper fscContractCapitalPlanMapper;
    /**
     * Plan service that gives each capital plan's contract number and the amount checked against
     * occupancy.
     */
    @Autowired
    private FscGetContractCapitalPlanListAbilityService fscGetContractCapitalPlanListAbilityService;
    /**
     * Creates a pay bill from pay items, on creation and on edits that have no stored pay items.
     */
    @Autowired
    private FscUnifySettlePayBillCreateAtomService fscUnifySettlePayBillCreateAtomService;
    @Autowired
    private FscPayBillUpdateBusiService fscPayBillUpdateBusiService;
    /**
     * Updates the pay bill of stored pay items during edits.
     */
    @Autowired
    private FscUnifySettlePayBillUpdateBusiService fscUnifySettlePayBillUpdateBusiService;
    /**
     * Serial table read by getShouldPayItemNo for the last serial of a should-pay number.
     */
    @Autowired
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    /**
     * Pay detail rows that paymentRejectionProcess deletes for a settlement.
     */
    @Autowired
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;


    /**
     * Builds one settlement order per split order and stages every row in memory before any
     * insert. Only the first order built is used afterwards for write-off, invoices, the pay bill,
     * the audit and the status flow.
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealUnifySettleCreate(FscBillOrderCreateBusiReqBO reqBO) {
        //定义主单信息集合
        List<FscOrderPO> fscOrderPOS = new ArrayList<>();
        //定义单据扩展信息集合
        List<FscOrderExtPO> fscOrderExtPOS = new ArrayList<>();
        //定义主从关联信息
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        //定义主单单据id
        List<Long> fscOrderIds = new ArrayList<>();
        //定义附件集合
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();

        // Accept order ids of every relation, gathered across all splits.
        List<Long> acceptOrderIds = new ArrayList<>();
        // Expense-type rows of every split, held back until all amount checks pass and then
        // inserted in one batch.
        List<FscExpenseTypePO> fscExpenseTypePOList = new ArrayList<>();
        // Order ids of every relation, gathered the same way as the accept order ids.
        List<Long> orderIds = new ArrayList<>();
        // Item rows, one per merged order per split, inserted right after the orders.
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        //定义累计数量
        int num = 0;
        //一个源头单号，生成一到多单统一结算单
        for (SplitOrderBO splitOrderBO : reqBO.getSplitOrderList()) {
            //定义一个结算单主单信息
            FscOrderPO fscOrderPo = JSONObject.parseObject(JSON.toJSONString(reqBO), FscOrderPO.class);
            //雪花算法生成主单主键
            fscOrderPo.setFscOrderId(Sequence.getInstance().nextId());
            //封装创建信息
            fscOrderPo.setCreateTime(new Date());
            //设置用户id
            fscOrderPo.setCreateOperId(reqBO.getUserId());
            //设置用户name
            fscOrderPo.setCreateOperName(reqBO.getName());
            //设置用户no
            fscOrderPo.setCreateOperNo(reqBO.getUserName());
            //设置操作机构id
            fscOrderPo.setCreateOrgId(reqBO.getOrgId());
            //设置操作机构name
            fscOrderPo.setCreateOrgName(reqBO.getOrgName());
            //设置操作公司id
            fscOrderPo.setCreateCompanyId(reqBO.getCompanyId());
            //设置公司名称
            fscOrderPo.setCreateCompanyName(reqBO.getCompanyName());
            //设置结算单总金额
            fscOrderPo.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            // The amount still to pay starts equal to the total, and both are rounded half-up to
            // two places, so 10.005 becomes 10.01.
            fscOrderPo.setToPayAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
            //源订单号
            fscOrderPo.setOrderNo(reqBO.getOrderNos().get(num));
            //手动生成结算单
            fscOrderPo.setBuildAction(FscConstants.FscOrderBuildAction.HAND);
            //结算单的付款规则 不能用订单的默认付款规则
            fscOrderPo.setShouldPayType(reqBO.getPayNodeRule());
            //是否自动开票
            fscOrderPo.setAutoBill(reqBO.getAutoBill());
            //经营区域
            fscOrderPo.setOperationArea(reqBO.getOperationArea());
            //结算类型
            fscOrderPo.setSettleType(reqBO.getSettleType());
            // Every order built here takes the flow key described by process key "0", whatever its
            // source.
            fscOrderPo.setOrderFlowKey(FscOrderFlowProcKeyEnum.getInstance("0").getDescr());
            //结算单状态
            fscOrderPo.setOrderState(1012);

            //判断附件是否为空
            if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
                //若不为空-遍历该附件信息
                for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                    //定义附件信息
                    FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                    //设置附件orderId
                    fscAttachmentPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    // The attachment is tied to the new order both as fsc order id and as object
                    // id with object type FSC_ORDER. Every split gets its own copies with new ids,
                    // so two splits and three attachments stage six rows.
                    fscAttachmentPO.setObjId(fscOrderPo.getFscOrderId());
                    fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                    fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
                    //设置id
                    fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                    //将附件信息放入集合
                    fscAttachmentPOList.add(fscAttachmentPO);
                }
            }

            //判断 采购运营 运营自营  运营采购
            if (FscConstants.FscOrderMakeType.OPERTION.equals(reqBO.getMakeType())
                    || FscConstants.FscOrderReceiveType.OPERATION.equals(reqBO.getReceiveType())) {
                //交易方式（1 撮合 2 自营（营销））
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.TRADE);

            } else {
                //交易方式（1 撮合 2 自营（营销））
                fscOrderPo.setTradeMode(FscConstants.FscBusiModel.MATCHING);

            }

            // A build action sent in the request overrides the HAND default set above.
            if (null != reqBO.getBuildAction()) {
                fscOrderPo.setBuildAction(reqBO.getBuildAction());
            }
            // Pairs split order i with reqBO.getOrderNos().get(i), so getOrderNos must have at
            // least as many entries as there are split orders.
            num++;


            //下面是把结算单一些信息保存到结算单关系表里面
            //订单号 与订单号之间用逗号分开
            StringBuilder orderNos = new StringBuilder();

            //定义结算金额
            BigDecimal[] totalCharge = {BigDecimal.ZERO};
            //合并订单费用类型
            Map<Long, RelOrderBO> relOrderBOMap = new HashMap<>();
            // Each incoming row becomes one expense-type entry. The map keeps one entry per order
            // id, so each order later yields one relation and one item row.
            for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
                // Looks up an entry already kept for this order id, so that several rows of one
                // order merge into one entry.
                RelOrderBO relOrder = relOrderBOMap.get(relOrderBO.getOrderId());
                if (relOrder == null) {
                    // The first row seen for an order becomes the kept entry, and its relation
                    // fields are the ones later copied.
                    relOrder = relOrderBO;
                }
                List<ExpenseTypeBO> expenseTypeList = relOrder.getExpenseTypeList();
                // Each row gives one expense type built from its own amount, line type, code,
                // untaxed amount, tax and rate, whichever entry it joins.
                ExpenseTypeBO bo = new ExpenseTypeBO();
                bo.setAmount(relOrderBO.getThisAmount());
                bo.setExpLineType(relOrderBO.getExpLineType());
                bo.setExpTypeCode(relOrderBO.getExpTypeCode());
                bo.setUntaxAmt(relOrderBO.getUntaxAmt());
                bo.setTaxAmt(relOrderBO.getTaxAmt());
                bo.setTaxRate(relOrderBO.getTaxRate());
                // A kept entry that has no list yet gets a fresh one here.
                if (CollectionUtils.isEmpty(expenseTypeList)) {
                    expenseTypeList = new ArrayList<>();
                }
                expenseTypeList.add(bo);
                // For a later row of the same order the list comes from the kept entry and is the
                // same object, so adding to it grows the entry. For example, two rows of order 7
                // for 30 and 20 leave one entry holding both expense types.
                relOrderBO.setExpenseTypeList(expenseTypeList);
                relOrderBOMap.put(relOrderBO.getOrderId(), relOrder);
            }
            //循环这个结算单下面的从单信息
            for (RelOrderBO relOrderBO : relOrderBOMap.values()) {
                //获取到从单信息
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
                // Every accept order named in a split must be in getFscOrderInfoBoMap, or the
                // whole request fails.
                if (null == fscOrderInfoBO) {
                    throw new FscBusinessException("193008", "获取订单对象为空");
                }
                // Platform of the source order, copied onto the settlement further below.
                Integer settlePlatform =fscOrderInfoBO.getSettlePlatform();

                // For trade mode 2 the payer comes from the buyer, but only when both buyer id and
                // name are present. Long.valueOf throws if the buyer id is not numeric.
                if (Objects.nonNull(fscOrderInfoBO.getTradeMode()) && fscOrderInfoBO.getTradeMode() == 2) {
                    if(!StringUtils.isEmpty(fscOrderInfoBO.getBuynerId()) && !StringUtils.isEmpty(fscOrderInfoBO.getBuynerName())){
                        fscOrderPo.setPayerId(Long.valueOf(fscOrderInfoBO.getBuynerId()));
                        fscOrderPo.setPayerName(fscOrderInfoBO.getBuynerName());
                    }
                }

                // The relation starts as a JSON copy of the order info, so fields with matching
                // names carry over before the explicit settings below override them.
                FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);

                //合同编号
                fscOrderRelationPO.setContractNo(fscOrderInfoBO.getModelContractNo());
                //合同id
                fscOrderRelationPO.setContractId(fscOrderInfoBO.getModelContractId());
                //合同名称
                fscOrderRelationPO.setContractName(fscOrderInfoBO.getContractName());
                //结算单的合同类型放上游合同类型;
                fscOrderRelationPO.setUnifyContractType(fscOrderInfoBO.getUnifyContractType());
                //结算单取上游合同
                fscOrderPo.setContractId(fscOrderInfoBO.getModelContractId());
                // The settlement's contract is overwritten for each relation, so with several
                // orders the one processed last in the map's iteration order supplies it.
                fscOrderPo.setContractNo(fscOrderInfoBO.getModelContractNo());
                //ERP验收单号
                fscOrderRelationPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
                //结算单关系雪花算法生成id
                fscOrderRelationPO.setId(Sequence.getInstance().nextId());
                //生成主单id
                fscOrderRelationPO.setFscOrderId(fscOrderPo.getFscOrderId());
                //生成验收单id集合
                acceptOrderIds.add(fscOrderRelationPO.getAcceptOrderId());
                // Order ids of every relation, collected together with the accept order ids above.
                orderIds.add(fscOrderRelationPO.getOrderId());

                //定义金额
                BigDecimal amount = BigDecimal.ZERO;


                // Merged expense types of this order. Each becomes its own row, and its amount
                // adds to the order's total.
                List<ExpenseTypeBO> expenseTypeList = relOrderBO.getExpenseTypeList();
                for (ExpenseTypeBO expenseTypeBO : expenseTypeList) {
                    FscExpenseTypePO fscExpenseTypePO = new FscExpenseTypePO();
                    BeanUtils.copyProperties(expenseTypeBO, fscExpenseTypePO);
                    //设置订单id
                    fscExpenseTypePO.setOrderId(relOrderBO.getOrderId());
                    //设置结算单id
                    fscExpenseTypePO.setFscOrderId(fscOrderPo.getFscOrderId());
                    //将费用类型加入集合
                    fscExpenseTypePOList.add(fscExpenseTypePO);
                    //累计费用类型的总和
                    amount = amount.add(expenseTypeBO.getAmount());
                }
                // The running total is checked against the submitted amount once all relations of
                // this split have been processed.
                totalCharge[0] = totalCharge[0].add(amount);
                // The settle amount is the sum of this order's expense amounts, for example 30 and
                // 20 give 50. Each expense amount must be non-null or add throws.
                fscOrderRelationPO.setSettleAmt(amount);
                //生成结算单明细
                FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
                //订单id
                fscOrderItemPO.setOrderId(relOrderBO.getOrderId());
                //结算单id
                fscOrderItemPO.setFscOrderId(fscOrderPo.getFscOrderId());
                //结算单明细金额
                fscOrderItemPO.setAmt(amount);
                //数量
                fscOrderItemPO.setNum(BigDecimal.ONE);
                //雪花算法生成主键id
                fscOrderItemPO.setId(Sequence.getInstance().nextId());
                //设置订单id
                fscOrderItemPO.setAcceptOrderId(fscOrderRelationPO.getAcceptOrderId());
                //订单明细id
                fscOrderItemPO.setOrderItemId(relOrderBO.getOrderId());

                // The item's tax amount is set to the full item amount, not to the tax amounts of
                // the expense types.
                fscOrderItemPO.setTaxAmt(amount);
                //将结算单明细加入到集合
                fscOrderItemPOS.add(fscOrderItemPO);
                // Every relation built here gets inspection execution value "2".
                fscOrderRelationPO.setInspExecution("2");
                // getPayType() must not be null here. Stage-payment orders keep the relation
                // amount at zero, and all other pay types carry the full settled amount.
                if (!fscOrderPo.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                    fscOrderRelationPO.setAmount(amount);
                } else {
                    fscOrderRelationPO.setAmount(BigDecimal.ZERO);
                }
                //将结算单关系添加到集合里面
                fscOrderRelationPOS.add(fscOrderRelationPO);

                // Operator, platform and operation fields are overwritten for each relation, so
                // when a split holds several orders the last one processed wins.
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorId())) {
                    //运营ID
                    fscOrderPo.setOperatorId(Long.parseLong(fscOrderInfoBO.getOperatorId()));
                }
                // Settle platform follows the order processed last, and it later decides whether
                // an extension row is built.
                fscOrderPo.setSettlePlatform(settlePlatform);
                //运营姓名
                fscOrderPo.setOperatorName(fscOrderInfoBO.getOperatorName());
                //运营机构Id
                fscOrderPo.setOperationNo(fscOrderInfoBO.getOperationNo());

                //岗位id
                if (!StringUtils.isEmpty(fscOrderInfoBO.getOperatorDeptId())) {
                    //运营岗位ID
                    fscOrderPo.setOperatorDeptId(Long.parseLong(fscOrderInfoBO.getOperatorDeptId()));
                }
                //运营岗位Name
                fscOrderPo.setOperatorDeptName(fscOrderInfoBO.getOperatorDeptName());

                // When isprofess is "0", any missing operator or operator post falls back to the
                // logged-in user and that user's post.
                if ("0".equals(reqBO.getIsprofess())) {
                    if (fscOrderPo.getOperatorId() == null) {
                        //如果运营人没有取到取当前登录人
                        fscOrderPo.setOperatorId(reqBO.getUserId());
                        fscOrderPo.setOperatorName(reqBO.getName());
                    }
                    if (fscOrderPo.getOperatorDeptId() == null) {
                        //如果运营岗位id没有取到取当前登录岗位id
                        fscOrderPo.setOperatorDeptId(reqBO.getDeptId());
                        fscOrderPo.setOperatorDeptName(reqBO.getDeptName());
                    }
                    //运营时间
                    fscOrderPo.setOperationTime(new Date());
                    // Picks the configured operation org that appears in the user's org path,
                    // otherwise the user's own org. The outer loop keeps going after a match, so a
                    // later config entry wins. With proOrg "100096,100100" and path
                    // "1-100096-100100", the result is 100100.
                    if (StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                        //如果运营机构没有值
                        String[] split = proOrg.split(",");
                        // The user's org path is split on "-", so getOrgPath must be non-null once
                        // this fallback runs.
                        String[] pur = reqBO.getOrgPath().split("-");
                        // The fallback is the user's own org id as a string. A null org id gives
                        // "null", which then fails parseLong in the name lookup below.
                        String operationNo = String.valueOf(reqBO.getOrgId());
                        for (String pro : split) {
                            for (String t : pur) {
                                // Only exact whole-segment matches count, so "100096" does not
                                // match a segment "1000960".
                                if (pro.equals(t)) {
                                    operationNo = pro;
                                    break;
                                }
                            }
                        }
                        fscOrderPo.setOperationNo(operationNo);
                    }
                }

                // The name lookup runs whenever an operation number is set, whether it came from
                // the order info or from the fallback above.
                if (!StringUtils.isEmpty(fscOrderPo.getOperationNo())) {
                    //查询运营结算中心机构信息
                    UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                    // One id is sent per lookup, so a split with several orders calls the org
                    // service once per order.
                    List<Long> operationNos = new ArrayList<>();
                    // The operation number must be numeric, or parseLong throws.
                    operationNos.add(Long.valueOf(Long.parseLong(fscOrderPo.getOperationNo())));
                    abilityReqBO.setOrgIdList(operationNos);
                    // Name lookup for the operation center currently set on the settlement.
                    UmcEnterpriseOrgNameListQryAbilityRspBO rspBO = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                    // A non-success code or an empty map leaves the operation name unset and does
                    // not fail the request.
                    if (rspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO.getOrgMap())) {
                        Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO.getOrgMap();
                        // The org map is read with the same id that was sent, so the name is only
                        // set when the service returns that key.
                        fscOrderPo.setOperationName(orgMap.get(Long.valueOf(fscOrderPo.getOperationNo())).getOrgName());
                    }

                    // Only order source "1" adds its order number plus a comma to orderNos, and
                    // only when an operation number exists. getOrderSource must be non-null here.
                    if ("1".equals(fscOrderPo.getOrderSource().toString())) {
                        orderNos.append(fscOrderInfoBO.getOrderNo()).append(",");
                    }
                }
            }
            // 只保存集合的第一个
            if (reqBO.getFscOrderInfoBoMap() != null && reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId()) != null) {
                // Extension data comes from the order info of the split's first raw row, not from
                // a merged entry, and it is looked up again by accept order id.
                FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId());
                //1自营 2非自营
                if (FscConstants.SettlePlatform.YES.equals(fscOrderPo.getSettlePlatform()) || FscConstants.SettlePlatform.YES_Y.equals(fscOrderPo.getSettlePlatform())) {
                    // Only settle platforms YES or YES_Y get an extension row. Splits on any other
                    // platform are inserted with none.
                    FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
                    fscOrderExtPO.setFscOrderId(fscOrderPo.getFscOrderId());
                    fscOrderExtPO.setIsEquipPurchase(reqBO.getIsEquipPurchase());
                    fscOrderExtPO.setVendorSiteId(fscOrderInfoBO.getVendorSiteId());
                    fscOrderExtPO.setVendorSiteName(fscOrderInfoBO.getVendorSiteName());
                    fscOrderExtPO.setSupplierErpCode(fscOrderInfoBO.getSupplierErpNo());
                    //代理地区帐户
                    fscOrderExtPO.setAgentAccount(reqBO.getAgentAccount());
                    fscOrderExtPO.setUnifyUserName(reqBO.getUnifyUserName());
                    fscOrderExtPO.setUnifyUserId(reqBO.getUnifyUserId());

                    fscOrderExtPO.setUnifyDeptName(reqBO.getUnifyDeptName());
                    fscOrderExtPO.setUnifyDeptId(reqBO.getUnifyDeptId());

                    fscOrderExtPO.setUnifyOrgName(reqBO.getUnifyOrgName());
                    fscOrderExtPO.setUnifyOrgId(reqBO.getUnifyOrgId());

                    fscOrderExtPO.setUnifyComCode(reqBO.getUnifyComCode());
                    // Handler user id and the column code and name are stored in ext1, ext3 and
                    // ext4.
                    fscOrderExtPO.setExt1(reqBO.getHandlerUserId());
                    fscOrderExtPO.setExt3(reqBO.getColmunCode());
                    fscOrderExtPO.setExt4(reqBO.getColmunName());
                    fscOrderExtPO.setFuncAccountId(reqBO.getFuncAccountId());
                    fscOrderExtPO.setFuncAccountName(reqBO.getFuncAccountName());
                    //设置标识统一结算单
                    fscOrderExtPO.setFscType("1");

                    // Staged only, and inserted before the orders further down.
                    fscOrderExtPOS.add(fscOrderExtPO);
                }

            }

            // The submitted split amount must equal the recomputed sum rounded to two places.
            // compareTo ignores scale, so 10.0 and 10.00 match, but 10.00 and 10.01 throw.
            if (splitOrderBO.getAmount().compareTo(totalCharge[0].setScale(2, BigDecimal.ROUND_HALF_UP)) != 0) {
                throw new FscBusinessException("198888", "前端提交金额与后端计算不一致！");
            }
            // The order is staged only after its amount check passes. A mismatch in any split
            // therefore throws before any row is inserted.
            fscOrderPOS.add(fscOrderPo);
            fscOrderIds.add(fscOrderPo.getFscOrderId());
        }

        // Extension rows are inserted before the check that orders and relations are not empty.
        if (!CollectionUtils.isEmpty(fscOrderExtPOS)) {
            fscOrderExtMapper.insertBatch(fscOrderExtPOS);
        }

        //判断主单信息集合和单据关系信息集合不为空
        if (!CollectionUtils.isEmpty(fscOrderPOS) && !CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            //保存结算单
            fscOrderMapper.insertBatch(fscOrderPOS);
            //保存结算单明细
            fscOrderItemMapper.insertBatch(fscOrderItemPOS);
            //保存结算单关系
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
            //判断集合不为空
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                //保存附件信息
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            //判断不为空
            if (!CollectionUtils.isEmpty(fscExpenseTypePOList)) {
                fscExpenseTypeMapper.insertBatch(fscExpenseTypePOList);
            }
            //取第一个结算单
            FscOrderPO fscOrderPO1 = fscOrderPOS.get(0);
            //删除订单和代销未清分发放管理关系
            fscOrderMapper.deleteOrderAmount(fscOrderPO1.getFscOrderId());
            //累计核销金额
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            // Write-offs go to the first order only. Its old amount rows were deleted just above,
            // so the request's list replaces them.
            if (!CollectionUtils.isEmpty(reqBO.getWriteOffList())) {
                //代销和未清分发放管理
                for (FscBillSendPurFscOrderToYCAbilityBO writeOffBusiBO : reqBO.getWriteOffList()) {
                    // Each write-off becomes one amount row holding the should-pay id, the amount,
                    // the pay order id and today's date.
                    FscOrderPO tempPo = new FscOrderPO();
                    tempPo.setFscOrderId(fscOrderPO1.getFscOrderId());
                    tempPo.setShouldPayId(writeOffBusiBO.getShouldPayId());
                    tempPo.setWriteOffAmount(writeOffBusiBO.getWriteOffAmount());
                    // getPayOrderId must be non-null here, because it is converted with toString.
                    tempPo.setPayOrderId(writeOffBusiBO.getPayOrderId().toString());
                    tempPo.setWriteOffDate(new Date());
                    // A running total decides whether the prepayment check below runs. Write-offs
                    // of 100 and 50 give 150 and skip it, and a total of zero runs it.
                    writeOffAmt = writeOffAmt.add(writeOffBusiBO.getWriteOffAmount());
                    fscOrderMapper.insertOrderAmount(tempPo);
                }
            }

            // When nothing is written off, any pending prepayment for this order blocks
            // submission. A page size of 1 is enough because only whether a row exists matters.
            if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0) {
                // 未核销时校验是否存在需要核销的预付款
                FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
                verificationAbilityReqBO.setFscOrderId(fscOrderPO1.getFscOrderId());
                verificationAbilityReqBO.setPageNo(1);
                verificationAbilityReqBO.setPageSize(1);
                FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
                // Only a success code with at least one row blocks. A non-success answer lets
                // creation continue.
                if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())) {
                    throw new FscBusinessException("191026", "提交采购结算单审批需要核销对应的预付款才能发起!");
                }
            }


            //保存发票信息
            List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
            // Pool invoice numbers, each followed by a comma, for example "N1,N2,". The string is
            // stored on the sign temp row.
            StringBuilder invoiceNos = new StringBuilder();
            // Invoices are copied from the pool only when the request names invoice ids.
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
                FscInvoicePoolPO po = new FscInvoicePoolPO();
                po.setInvoiceIds(reqBO.getInvoiceIds());
                List<FscInvoicePoolPO> list = fscInvoicePoolMapper.getList(po);
                for (FscInvoicePoolPO fscInvoicePoolPO : list) {
                    // Each pool row is copied through JSON into an invoice row, then gets a new
                    // id, this settlement's id and a link back to the pool row's id.
                    FscInvoicePO fscInvoicePO1 = JSON.parseObject(JSON.toJSONString(fscInvoicePoolPO), FscInvoicePO.class);
                    //设置结算单id
                    fscInvoicePO1.setFscOrderId(fscOrderPO1.getFscOrderId());
                    fscInvoicePO1.setInvoiceId(Sequence.getInstance().nextId());
                    //设置关联的发票id
                    fscInvoicePO1.setUnifyInvoiceId(fscInvoicePoolPO.getId());
                    fscInvoicePOList.add(fscInvoicePO1);
                    //发票号多个用 , 分割
                    invoiceNos.append(fscInvoicePoolPO.getInvoiceNo()).append(",");
                }
                fscInvoiceMapper.insertBatch(fscInvoicePOList);
            }
            //生成发票签收申请临时表
            //删除发票签收临时数据
            fscOrderMapper.deleteOrderSignTemp(fscOrderPO1.getFscOrderId());
            // The sign temp row is a JSON copy of the whole request, so request fields with
            // matching names fill it before the id and invoice numbers are set.
            FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSignTemp.setFscOrderId(fscOrderPO1.getFscOrderId());
            //设置发票号  多个用 , 分割
            fscSignTemp.setInvoiceNo(invoiceNos.toString());
            log.debug("========发票签收申请临时保存信息：" + JSONObject.toJSONString(fscSignTemp));
            // Inserted after deleteOrderSignTemp for the same settlement id, so repeated calls do
            // not pile up temp rows for it.
            fscOrderMapper.insertOrderSignTemp(fscSignTemp);

            // The pay amount is the plain sum of the request's pay items. It becomes the audit
            // variable payAmount and, when non-zero, the order's pay amount.
            BigDecimal payAmount = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
                log.info("发起结算 入参：" + JSON.toJSONString(reqBO));
                for (FscOrderPayItemBO payItem : reqBO.getFscOrderPayItemBOS()) {
                    // Every pay item needs a non-null amount, or add throws here before validation
                    // runs.
                    payAmount = payAmount.add(payItem.getPayAmount());
                }
                // The pay bill request is a JSON copy of the whole request, so its pay items are
                // new objects, and the should-pay fields set below change only these copies.
                FscUnifySettlePayBillCreateAtomReqBO fscUnifySettlePayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUnifySettlePayBillCreateAtomReqBO.class);
                //3.采购结算
                fscUnifySettlePayBillCreateAtomReqBO.setOrderSource(3);
                //付款来源
                fscUnifySettlePayBillCreateAtomReqBO.setPaySource("1");
                //自营
                fscUnifySettlePayBillCreateAtomReqBO.setDockPaySettlePlatFormYn(2);
                //交易方式
                fscUnifySettlePayBillCreateAtomReqBO.setTradeMode(2);
                // The pay bill is always created as order source 3, pay source "1", dock flag 2,
                // trade mode 2 and settle type 2, whatever the request says.
                fscUnifySettlePayBillCreateAtomReqBO.setSettleType(2);
                //设置单据ids
                fscUnifySettlePayBillCreateAtomReqBO.setFscOrderIds(Arrays.asList(fscOrderPO1.getFscOrderId()));
                //获取订单Ids
                List<FscOrderPayItemBO> fscOrderPayItemBOS = fscUnifySettlePayBillCreateAtomReqBO.getFscOrderPayItemBOS();
                // Order ids of all pay items, used to load their should-pay rows.
                List<Long> orderIdList = new ArrayList<>();
                fscOrderPayItemBOS.stream().forEach(x -> orderIdList.add(x.getOrderId()));
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setOrderIds(orderIdList);
                List<FscShouldPayPO> list = fscShouldPayMapper.getList(fscShouldPayPO);
                // Each should-pay row gets its next item number, which means one serial query per
                // row.
                list.stream().forEach(x -> x.setShouldPayItemNo(getShouldPayItemNo(x.getShouldPayNo())));
                // Every pay item that is matched points back to the first settlement only.
                List<Long> fscOrderIdList = new ArrayList<>();
                fscOrderIdList.add(fscOrderPO1.getFscOrderId());
                // Pay items are matched to should-pay rows by order id. When one order has several
                // should-pay rows, the last match overwrites the earlier ones.
                fscOrderPayItemBOS.stream().forEach(x -> list.stream().forEach(e -> {
                    // getOrderId must be non-null on each pay item. Items with no matching
                    // should-pay row keep no shouldPayId and are then rejected by validation.
                    if (x.getOrderId().equals(e.getOrderId())) {
                        x.setShouldPayId(e.getShouldPayId());
                        x.setShouldPayNo(e.getShouldPayNo());
                        x.setShouldPayItemNo(e.getShouldPayItemNo());
                        x.setFscBillOrderIdList(fscOrderIdList);
                    }
                }));

                // Validation runs after the should-pay ids are filled in, because it rejects pay
                // items that have no shouldPayId.
                validUnifySettleParam(fscUnifySettlePayBillCreateAtomReqBO);
                log.info("发起结算 带付款信息发起应付款入参：" + JSON.toJSONString(fscUnifySettlePayBillCreateAtomReqBO));
                // The pay bill covers only the first settlement id, as set above.
                FscUnifySettlePayBillCreateAtomRspBO fscUnifySettlePayBillCreateAtomRspBO = fscUnifySettlePayBillCreateAtomService.dealUnifySettlePayBillCreate(fscUnifySettlePayBillCreateAtomReqBO);
                if (!"0000".equals(fscUnifySettlePayBillCreateAtomRspBO.getRespCode())) {
                    throw new FscBusinessException("193011", "发起结算 生成付款单失败");
                }
            }

            //生成返回参数信息
            // Answers 0000, which the unified settle invoice create checks.
            FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            // The audit request is a JSON copy of the request plus the first settlement id, trade
            // mode 2, settle platform 2, the reset busi code and the pay amount. With these values
            // invokeUacTask picks the flow by busi code.
            FscBillOrderInvoiceSignApplyBusiReqBO fscBillOrderInvoiceSignApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignApplyBusiReqBO.class);
            fscBillOrderInvoiceSignApplyBusiReqBO.setOrderId(fscOrderPO1.getFscOrderId());
            fscBillOrderInvoiceSignApplyBusiReqBO.setTradeMode(2);
            fscBillOrderInvoiceSignApplyBusiReqBO.setSettlePlatform(2);
            fscBillOrderInvoiceSignApplyBusiReqBO.setBusiCode(reqBO.getBusiCodeReset());
            fscBillOrderInvoiceSignApplyBusiReqBO.setPayAmount(payAmount);
            // invokeUacTask throws when the audit service fails or finds no flow, so the later
            // steps run only after an audit was started.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(fscBillOrderInvoiceSignApplyBusiReqBO);
            // When the audit returns approval notices, they are converted to entrust records and
            // returned as one notice entry for this settlement.
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                //订单id
                noticeBO.setOrderId(fscBillOrderInvoiceSignApplyBusiReqBO.getOrderId());
                //审批过程中流转信息
                noticeBO.setApprovalInNotice(approvalInNotice);
                // A new response has no notice list yet, so one is created before the add.
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }

            // The notice ids hold only the first settlement.
            rspBO.setNoticeOrderIds(Collections.singletonList(fscBillOrderInvoiceSignApplyBusiReqBO.getOrderId()));
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(fscOrderPO1.getFscOrderId());
            // Candidates are read after the audit was started, and their post ids become the sign
            // stations.
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);

            //定义结算单更新对象
            FscOrderPO set = new FscOrderPO();
            //定义结算单where对象
            FscOrderPO where = new FscOrderPO();
            //签收申请时间
            set.setSignApplyTime(new Date());

            // The where clause gets the order id only when pending audit candidates exist. With no
            // candidates, the check before updateBy throws 190000.
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                where.setFscOrderId(fscOrderPO1.getFscOrderId());
                // Duplicate post ids are dropped and the joined list ends with a comma, for
                // example posts 11, 12 and 11 give "11,12,".
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                //签收岗位
                set.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }

            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderPO1.getFscOrderId());
            // Invoices are read back from the table, so the list holds the rows inserted above
            // along with any stored earlier under this id.
            List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (!CollectionUtils.isEmpty(invoicePOList)) {
                StringBuilder invoiceNo = new StringBuilder();
                StringBuilder invoiceCode = new StringBuilder();
                for (FscInvoicePO i : invoicePOList) {
                    // Invoice numbers and codes are joined with a leading comma, for example
                    // ",N1,N2". The buyer name comes from the first invoice.
                    invoiceNo.append(",").append(i.getInvoiceNo());
                    // The codes are joined the same way as the numbers, so both strings have one
                    // leading-comma entry per invoice.
                    invoiceCode.append(",").append(i.getInvoiceCode());
                }
                //发票号码
                set.setInvoiceNo(invoiceNo.toString());
                //发票代码
                set.setInvoiceCode(invoiceCode.toString());
                set.setBuyName(invoicePOList.get(0).getBuyName());
            }
            //签收人id
            set.setOperatorId(reqBO.getUserId());
            //签收人name
            set.setOperatorName(reqBO.getName());
            //字段赋值：运营中心
            String operationNo = String.valueOf(reqBO.getOrgId());
            // The operation center is recomputed from the logged-in user's org path, using the
            // same rule as for new orders, and replaces any value derived per relation.
            String[] split = proOrg.split(",");
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : split) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            set.setOperationNo(operationNo);
            // The number is never empty here, because it falls back to the org id string, so the
            // lookup always runs and a non-numeric value throws in parseLong.
            if (!StringUtils.isEmpty(set.getOperationNo())) {
                //查询运营结算中心机构信息
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                List<Long> operationNos = new ArrayList<>();
                operationNos.add(Long.valueOf(Long.parseLong(set.getOperationNo())));
                abilityReqBO.setOrgIdList(operationNos);
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO1 = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                if (rspBO1.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO1.getOrgMap())) {
                    Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO1.getOrgMap();
                    // The name is set only on a success code with a non-empty map.
                    set.setOperationName(orgMap.get(Long.valueOf(set.getOperationNo())).getOrgName());
                }
            }
            if (where.getFscOrderId() == null) {
                throw new FscBusinessException("190000", "结算单ID不可为空");
            }
            //更新结算单
            fscOrderMapper.updateBy(set, where);

            //更新付款金额
            if (BigDecimal.ZERO.compareTo(payAmount) != 0) {
                // The pay amount is written in a separate update and only when it is non-zero, so
                // with no pay items the stored amount is left alone.
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setFscOrderId(where.getFscOrderId());
                orderPO.setPayAmount(payAmount);
                fscOrderMapper.updateAmount(orderPO);
            }

            //调用状态驱动原子服务
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            //业务名字
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            //订单id
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPO1.getFscOrderId());
            //当前状态
            fscOrderStatusFlowAtomReqBO.setCurStatus(1002);
            // The transition starts from state 1002 and passes the audit flag, not the 1012 stored
            // on the new orders.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            // Only the first settlement is moved through the status flow.
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            // The response lists every created settlement id, though the steps after the inserts
            // worked only on the first.
            rspBO.setFscOrderIds(fscOrderIds);
            return rspBO;
        } else {
            // Reached when no order or no relation was staged, for example with an empty split
            // list. In that case no order was inserted.
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }
    }

    /**
     * Edits one existing settlement order in place, identified by reqBO.getFscOrderId. Only the
     * first split order of the request is applied.
     */
    @Override
    public FscBillOrderCreateBusiRspBO dealUnifySettleFscCreate(FscBillOrderCreateBusiReqBO reqBO) {
        //以单个结算单为单位修改
        FscOrderPO fscOrderPO = new FscOrderPO();
        // The order to edit is looked up by the request's fsc order id, and no match stops with
        // 194309.
        fscOrderPO.setFscOrderId(reqBO.getFscOrderId());
        //查询结算单
        List<FscOrderPO> fscOrderPOS = fscOrderMapper.getList(fscOrderPO);
        if(CollectionUtils.isEmpty(fscOrderPOS)){
            throw new FscBusinessException("194309","查询不到结算单");
        }
        // The first match is edited and written back later with updateById.
        fscOrderPO = fscOrderPOS.get(0);

        //修改时只取第一个拆分单
        List<SplitOrderBO> splitOrderList = reqBO.getSplitOrderList();
        // An empty split list throws IndexOutOfBoundsException.
        SplitOrderBO splitOrderBO = splitOrderList.get(0);
        //设置结算单总金额
        fscOrderPO.setTotalCharge(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        // Total charge and amount to pay are both reset from the first split's amount, rounded
        // half-up to two places, so 99.995 becomes 100.00.
        fscOrderPO.setToPayAmount(splitOrderBO.getAmount().setScale(2, BigDecimal.ROUND_HALF_UP));
        fscOrderPO.setRemark(reqBO.getRemark());
        //合并订单费用类型
        Map<Long, RelOrderBO> relOrderBOMap = new HashMap<>();
        // Rows are merged by order id exactly as on creation: one entry per order, holding one
        // expense type per row.
        for (RelOrderBO relOrderBO : splitOrderBO.getRelOrderList()) {
            RelOrderBO relOrder = relOrderBOMap.get(relOrderBO.getOrderId());
            if (relOrder == null) {
                relOrder = relOrderBO;
            }
            List<ExpenseTypeBO> expenseTypeList = relOrder.getExpenseTypeList();
            ExpenseTypeBO bo = new ExpenseTypeBO();
            bo.setAmount(relOrderBO.getThisAmount());
            bo.setExpLineType(relOrderBO.getExpLineType());
            bo.setExpTypeCode(relOrderBO.getExpTypeCode());
            bo.setUntaxAmt(relOrderBO.getUntaxAmt());
            bo.setTaxAmt(relOrderBO.getTaxAmt());
            bo.setTaxRate(relOrderBO.getTaxRate());
            if (CollectionUtils.isEmpty(expenseTypeList)) {
                expenseTypeList = new ArrayList<>();
            }
            expenseTypeList.add(bo);
            relOrderBO.setExpenseTypeList(expenseTypeList);
            relOrderBOMap.put(relOrderBO.getOrderId(), relOrder);
        }
        //定义一些集合对象

        List<Long> acceptOrderIds = new ArrayList<>();
        List<FscExpenseTypePO> fscExpenseTypePOList = new ArrayList<>();
        List<Long> orderIds = new ArrayList<>();
        List<FscOrderRelationPO> fscOrderRelationPOS = new ArrayList<>();
        //定义附件集合,先进行删除，后进行新建
        List<FscAttachmentPO> fscAttachmentPOList = new ArrayList<>();
        //定义结算单明细
        List<FscOrderItemPO> fscOrderItemPOS = new ArrayList<>();
        //判断前端提交的附件信息
        if (!CollectionUtils.isEmpty(reqBO.getAttachmentList())) {
            //若不为空-遍历该附件信息
            for (AttachmentBO attachmentBO : reqBO.getAttachmentList()) {
                //定义附件信息
                FscAttachmentPO fscAttachmentPO = JSONObject.parseObject(JSON.toJSONString(attachmentBO), FscAttachmentPO.class);
                //设置附件orderId
                fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
                // New attachments get new ids, and they replace the stored ones further down only
                // when the request sends at least one.
                fscAttachmentPO.setObjId(fscOrderPO.getFscOrderId());
                fscAttachmentPO.setAttachmentType(FscConstants.AttachmentType.FSC_ORDER);
                fscAttachmentPO.setObjType(FscConstants.AttachmentType.FSC_ORDER);
                //设置id
                fscAttachmentPO.setAttachmentId(Sequence.getInstance().nextId());
                //将附件信息放入集合
                fscAttachmentPOList.add(fscAttachmentPO);
            }
        }
        // Builds one relation, its expense types and one item row for each merged order of the
        // first split.
        for (RelOrderBO relOrderBO : relOrderBOMap.values()) {
            //获取到从单信息
            FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(relOrderBO.getAcceptOrderId());
            // A missing accept order stops the edit before anything is written.
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("193008", "获取订单对象为空");
            }
            // Only contract id and number are set explicitly here. Contract name and contract type
            // come from the JSON copy, if the field names match.
            FscOrderRelationPO fscOrderRelationPO = JSONObject.parseObject(JSON.toJSONString(fscOrderInfoBO), FscOrderRelationPO.class);
            fscOrderRelationPO.setContractNo(fscOrderInfoBO.getModelContractNo());
            fscOrderRelationPO.setContractId(fscOrderInfoBO.getModelContractId());
            // Relations rebuilt on edit get inspection execution value "2", as on creation.
            fscOrderRelationPO.setInspExecution("2");
            //ERP验收单号
            fscOrderRelationPO.setErpInspectionNo(fscOrderInfoBO.getErpInspectionVoucherCode());
            //结算单关系雪花算法生成id
            fscOrderRelationPO.setId(Sequence.getInstance().nextId());
            //生成主单id
            fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            //生成验收单id集合
            acceptOrderIds.add(fscOrderRelationPO.getAcceptOrderId());
            orderIds.add(fscOrderRelationPO.getOrderId());

            //定义金额
            BigDecimal amount = BigDecimal.ZERO;


            // The order's amount is the sum of its merged expense amounts. The same sum becomes
            // the settle amount and the item amount.
            List<ExpenseTypeBO> expenseTypeList = relOrderBO.getExpenseTypeList();
            for (ExpenseTypeBO expenseTypeBO : expenseTypeList) {
                FscExpenseTypePO fscExpenseTypePO = new FscExpenseTypePO();
                BeanUtils.copyProperties(expenseTypeBO, fscExpenseTypePO);
                //设置订单id
                fscExpenseTypePO.setOrderId(relOrderBO.getOrderId());
                //设置结算单id
                fscExpenseTypePO.setFscOrderId(fscOrderPO.getFscOrderId());
                //将费用类型加入集合
                fscExpenseTypePOList.add(fscExpenseTypePO);
                //累计费用类型的总和
                amount = amount.add(expenseTypeBO.getAmount());
            }
            // For example, expense rows of 40 and 10 for one order give a settle amount of 50.
            fscOrderRelationPO.setSettleAmt(amount);
            //生成结算单明细
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            //订单id
            fscOrderItemPO.setOrderId(relOrderBO.getOrderId());
            //结算单id
            fscOrderItemPO.setFscOrderId(fscOrderPO.getFscOrderId());
            //结算单明细金额
            fscOrderItemPO.setAmt(amount);
            //数量
            fscOrderItemPO.setNum(BigDecimal.ONE);
            //雪花算法生成主键id
            fscOrderItemPO.setId(Sequence.getInstance().nextId());
            //设置订单id
            fscOrderItemPO.setAcceptOrderId(fscOrderRelationPO.getAcceptOrderId());
            //订单明细id
            fscOrderItemPO.setOrderItemId(relOrderBO.getOrderId());

            // The tax amount equals the full item amount, as on creation.
            fscOrderItemPO.setTaxAmt(amount);
            //将结算单明细加入到集合
            fscOrderItemPOS.add(fscOrderItemPO);
            // Uses the stored order's pay type, which must be non-null. Stage payment keeps the
            // relation amount at zero, and every other pay type carries the settled amount.
            if (!fscOrderPO.getPayType().equals(FscConstants.FscPayType.FSC_PAY_TYPE_STAGE)) {
                fscOrderRelationPO.setAmount(amount);
            } else {
                fscOrderRelationPO.setAmount(BigDecimal.ZERO);
            }
            //结算单关系
            fscOrderRelationPOS.add(fscOrderRelationPO);
        }

        // The extension row is updated from the first row's order info whatever the settle
        // platform, and without the fund account fields or the type flag set on creation.
        if (reqBO.getFscOrderInfoBoMap() != null && reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId()) != null) {

            FscOrderInfoBO fscOrderInfoBO = reqBO.getFscOrderInfoBoMap().get(splitOrderBO.getRelOrderList().get(0).getAcceptOrderId());
            FscOrderExtPO fscOrderExtPO = new FscOrderExtPO();
            fscOrderExtPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // Values come from the request, so any field the request leaves null is passed as null
            // to updateById.
            fscOrderExtPO.setIsEquipPurchase(reqBO.getIsEquipPurchase());
            fscOrderExtPO.setVendorSiteId(fscOrderInfoBO.getVendorSiteId());
            fscOrderExtPO.setVendorSiteName(fscOrderInfoBO.getVendorSiteName());
            fscOrderExtPO.setSupplierErpCode(fscOrderInfoBO.getSupplierErpNo());
            //代理地区帐户
            fscOrderExtPO.setAgentAccount(reqBO.getAgentAccount());
            fscOrderExtPO.setUnifyUserName(reqBO.getUnifyUserName());
            fscOrderExtPO.setUnifyUserId(reqBO.getUnifyUserId());

            fscOrderExtPO.setUnifyDeptName(reqBO.getUnifyDeptName());
            fscOrderExtPO.setUnifyDeptId(reqBO.getUnifyDeptId());

            fscOrderExtPO.setUnifyOrgName(reqBO.getUnifyOrgName());
            fscOrderExtPO.setUnifyOrgId(reqBO.getUnifyOrgId());

            fscOrderExtPO.setUnifyComCode(reqBO.getUnifyComCode());

            fscOrderExtPO.setExt1(reqBO.getHandlerUserId());
            fscOrderExtPO.setExt3(reqBO.getColmunCode());
            fscOrderExtPO.setExt4(reqBO.getColmunName());
            //更新扩展信息
            fscOrderExtMapper.updateById(fscOrderExtPO);
        }
        //判断主单信息集合和单据关系信息集合不为空
        if (!CollectionUtils.isEmpty(fscOrderPOS) && !CollectionUtils.isEmpty(fscOrderRelationPOS)) {
            //保存结算单修改信息
            fscOrderMapper.updateById(fscOrderPO);
            //保存结算单关系(删除再插入)
            FscOrderRelationPO fscOrderRelationPO = new FscOrderRelationPO();
            fscOrderRelationPO.setFscOrderId(fscOrderPO.getFscOrderId());
            // Relations are fully replaced by deleting them and inserting them again.
            fscOrderRelationMapper.deleteBy(fscOrderRelationPO);
            // The rebuilt relations get new ids on every edit.
            fscOrderRelationMapper.insertBatch(fscOrderRelationPOS);
            //判断集合不为空
            if (!CollectionUtils.isEmpty(fscAttachmentPOList)) {
                //删除附件信息
                FscAttachmentPO fscAttachmentPO = new FscAttachmentPO();
                // Stored attachments are deleted only when new ones are sent, so an empty
                // attachment list keeps the old ones.
                fscAttachmentPO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscAttachmentMapper.deleteBy(fscAttachmentPO);
                //保存附件信息
                fscAttachmentMapper.insertBatch(fscAttachmentPOList);
            }
            //判断不为空
            if (!CollectionUtils.isEmpty(fscExpenseTypePOList)) {
                // Expense types are replaced by a delete for this settlement and a batch insert of
                // the rebuilt rows.
                FscExpenseTypePO fscExpenseTypePO = new FscExpenseTypePO();
                fscExpenseTypePO.setFscOrderId(fscOrderPO.getFscOrderId());
                fscExpenseTypeMapper.deleteBy(fscExpenseTypePO);
                fscExpenseTypeMapper.insertBatch(fscExpenseTypePOList);
            }
            //删除订单和代销未清分发放管理关系
            fscOrderMapper.deleteOrderAmount(fscOrderPO.getFscOrderId());
            //累计核销金额
            BigDecimal writeOffAmt = BigDecimal.ZERO;
            if (!CollectionUtils.isEmpty(reqBO.getWriteOffList())) {
                //代销和未清分发放管理
                for (FscBillSendPurFscOrderToYCAbilityBO writeOffBusiBO : reqBO.getWriteOffList()) {
                    // Write-offs are rebuilt after the old amount rows were deleted, one row per
                    // request entry, with today's date.
                    FscOrderPO tempPo = new FscOrderPO();
                    tempPo.setFscOrderId(fscOrderPO.getFscOrderId());
                    tempPo.setShouldPayId(writeOffBusiBO.getShouldPayId());
                    tempPo.setWriteOffAmount(writeOffBusiBO.getWriteOffAmount());
                    tempPo.setPayOrderId(writeOffBusiBO.getPayOrderId().toString());
                    tempPo.setWriteOffDate(new Date());
                    writeOffAmt = writeOffAmt.add(writeOffBusiBO.getWriteOffAmount());
                    fscOrderMapper.insertOrderAmount(tempPo);
                }
            }

            // With no write-off, pending prepayments block the edit as on creation. By this point
            // the order, relations, attachments and expense types have already been written.
            if (writeOffAmt.compareTo(BigDecimal.ZERO) == 0) {
                // 未核销时校验是否存在需要核销的预付款
                FscPayVerificationAbilityReqBO verificationAbilityReqBO = new FscPayVerificationAbilityReqBO();
                verificationAbilityReqBO.setFscOrderId(fscOrderPO.getFscOrderId());
                verificationAbilityReqBO.setPageNo(1);
                verificationAbilityReqBO.setPageSize(1);
                FscPayVerificationAbilityRspBO verificationAbilityRspBO = fscPayVerificationAbilityService.queryPayVerificationPageList(verificationAbilityReqBO);
                if (verificationAbilityRspBO.getRespCode().equals("0000") && !CollectionUtils.isEmpty(verificationAbilityRspBO.getRows())) {
                    throw new FscBusinessException("191026", "提交采购结算单审批需要核销对应的预付款才能发起!");
                }
            }

            //保存发票信息  从统一结算发票池获取信息
            List<FscInvoicePO> fscInvoicePOList = new ArrayList<>();
            StringBuilder invoiceNos = new StringBuilder();
            // Invoices are copied from the pool as on creation, with new ids and links to the pool
            // rows.
            if (!CollectionUtils.isEmpty(reqBO.getInvoiceIds())) {
                FscInvoicePoolPO po = new FscInvoicePoolPO();
                po.setInvoiceIds(reqBO.getInvoiceIds());
                List<FscInvoicePoolPO> list = fscInvoicePoolMapper.getList(po);
                for (FscInvoicePoolPO fscInvoicePoolPO : list) {
                    FscInvoicePO fscInvoicePO1 = JSON.parseObject(JSON.toJSONString(fscInvoicePoolPO), FscInvoicePO.class);
                    //设置结算单id
                    fscInvoicePO1.setFscOrderId(fscOrderPO.getFscOrderId());
                    fscInvoicePO1.setInvoiceId(Sequence.getInstance().nextId());
                    //设置关联的发票id
                    fscInvoicePO1.setUnifyInvoiceId(fscInvoicePoolPO.getId());
                    fscInvoicePOList.add(fscInvoicePO1);
                    //发票号多个用 , 分割
                    invoiceNos.append(fscInvoicePoolPO.getInvoiceNo()).append(",");
                }
                //删除结算单原有发票信息
                FscInvoicePO fscInvoicePO = new FscInvoicePO();
                fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
                // Existing invoices are removed and re-added only when invoice ids are sent.
                // Otherwise the old invoices stay.
                fscInvoiceMapper.deleteBy(fscInvoicePO);
                fscInvoiceMapper.insertBatch(fscInvoicePOList);
            }
            //生成发票签收申请临时表
            //删除发票签收临时数据
            fscOrderMapper.deleteOrderSignTemp(fscOrderPO.getFscOrderId());
            // The sign temp row is rebuilt from the request after the old one for this settlement
            // was deleted.
            FscOrderPO fscSignTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSignTemp.setFscOrderId(fscOrderPO.getFscOrderId());
            //设置发票号  多个用 , 分割
            fscSignTemp.setInvoiceNo(invoiceNos.toString());
            log.debug("========发票签收申请临时保存信息：" + JSONObject.toJSONString(fscSignTemp));
            fscOrderMapper.insertOrderSignTemp(fscSignTemp);
            //有付款明细时更新或新建付款单，否则回退应付付款中金额并删除原付款明细
            BigDecimal payAmount = BigDecimal.ZERO;


            // The pay amount is the sum of the pay items, and a null item amount throws.
            if (!CollectionUtils.isEmpty(reqBO.getFscOrderPayItemBOS())) {
                for (FscOrderPayItemBO payItem : reqBO.getFscOrderPayItemBOS()) {
                    payAmount = payAmount.add(payItem.getPayAmount());
                }
                //存在付款信息则进行修改
                FscUnifySettlePayBillUpdateBusiReqBO fscPayBillUpdateBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscUnifySettlePayBillUpdateBusiReqBO.class);
                // 付款来源
                fscPayBillUpdateBusiReqBO.setPaySource("1");
                //自营
                fscPayBillUpdateBusiReqBO.setDockPaySettlePlatFormYn(2);
                // Pay source "1", dock flag 2 and settle type 2 are fixed here. Order source and
                // trade mode are set only in the create branch below.
                fscPayBillUpdateBusiReqBO.setSettleType(2);
                List<FscOrderPayItemBO> fscOrderPayItemBOS = fscPayBillUpdateBusiReqBO.getFscOrderPayItemBOS();
                List<Long> orderIdList = new ArrayList<>();
                fscOrderPayItemBOS.stream().forEach(x -> orderIdList.add(x.getOrderId()));
                FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
                fscShouldPayPO.setOrderIds(orderIdList);
                // Should-pay rows of every order named by a pay item.
                List<FscShouldPayPO> list = fscShouldPayMapper.getList(fscShouldPayPO);
                // Each should-pay row gets its next item number, one serial lookup per row.
                list.stream().forEach(x -> x.setShouldPayItemNo(getShouldPayItemNo(x.getShouldPayNo())));
                List<Long> fscOrderIdList = new ArrayList<>();
                fscOrderIdList.add(fscOrderPO.getFscOrderId());
                // Matching by order id fills the should-pay fields on the copied items. When
                // several rows share an order id, the last match wins.
                fscOrderPayItemBOS.stream().forEach(x -> list.stream().forEach(e -> {
                    if (x.getOrderId().equals(e.getOrderId())) {
                        x.setShouldPayId(e.getShouldPayId());
                        x.setShouldPayNo(e.getShouldPayNo());
                        x.setShouldPayItemNo(e.getShouldPayItemNo());
                        x.setFscBillOrderIdList(fscOrderIdList);
                    }
                }));

                //转换为付款单新建入参
                FscUnifySettlePayBillCreateAtomReqBO fscUnifySettlePayBillCreateAtomReqBO = JSON.parseObject(JSON.toJSONString(fscPayBillUpdateBusiReqBO), FscUnifySettlePayBillCreateAtomReqBO.class);
                // 入参信息校验
                validUnifySettleParam(fscUnifySettlePayBillCreateAtomReqBO);
                //查询该结算单已有的付款明细
                FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
                // Validation ran on the create copy, so the dock flag it sets and the should-pay
                // list it clears reach the create branch below but not the update request.
                // Existing pay items are found by settle id.
                fscOrderPayItemPO.setSettleId(fscOrderPO.getFscOrderId());
                List<FscOrderPayItemPO> list1 = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
                // When pay items already exist for this settlement, the pay bill they point to is
                // updated. Otherwise a new pay bill is created the same way as on creation.
                if (!CollectionUtils.isEmpty(list1)) {
                    // The update request takes the fsc order id of the first stored pay item.
                    fscPayBillUpdateBusiReqBO.setFscOrderId(list1.get(0).getFscOrderId());
                    FscUnifySettlePayBillUpdateBusiRspBO fscUnifySettlePayBillUpdateBusiRspBO = fscUnifySettlePayBillUpdateBusiService.dealUnifySettlePayBillUpdate(fscPayBillUpdateBusiReqBO);
                    if (!"0000".equals(fscUnifySettlePayBillUpdateBusiRspBO.getRespCode())) {
                        throw new FscBusinessException("193011", "发起结算 生成付款单失败");
                    }
                } else {
                    // The new pay bill gets the same fixed order source 3 and trade mode 2 as on
                    // creation, and it covers only this settlement.
                    fscUnifySettlePayBillCreateAtomReqBO.setOrderSource(3);
                    //交易方式
                    fscUnifySettlePayBillCreateAtomReqBO.setTradeMode(2);
                    //设置单据ids
                    fscUnifySettlePayBillCreateAtomReqBO.setFscOrderIds(Arrays.asList(fscOrderPO.getFscOrderId()));
                    log.info("发起结算 带付款信息发起应付款入参：" + JSON.toJSONString(fscUnifySettlePayBillCreateAtomReqBO));
                    FscUnifySettlePayBillCreateAtomRspBO fscUnifySettlePayBillCreateAtomRspBO = fscUnifySettlePayBillCreateAtomService.dealUnifySettlePayBillCreate(fscUnifySettlePayBillCreateAtomReqBO);
                    if (!"0000".equals(fscUnifySettlePayBillCreateAtomRspBO.getRespCode())) {
                        throw new FscBusinessException("193011", "发起结算 生成付款单失败");
                    }
                }
            } else {
                // With no pay items in the request, the paying amounts already booked on
                // should-pay rows are rolled back and this settlement's pay items are deleted.
                FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
                fscOrderPayItemPo.setSettleId(fscOrderPO.getFscOrderId());
                // Pay items previously stored for this settlement. When there are none, nothing is
                // rolled back or deleted.
                List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
                if (!CollectionUtils.isEmpty(fscOrderPayItemPos)) {
                    //按应付汇总付款金额并回退应付付款中金额
                    Map<Long, BigDecimal> map = new HashMap<>();
                    // Sums pay amounts per should-pay id. For items of 30 and 20, the value
                    // becomes 50. When the earlier sum is zero or null, the current item's amount
                    // replaces it.
                    for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {
                        BigDecimal bigDecimal = map.get(orderPayItemPo.getShouldPayId());
                        if (bigDecimal != null && bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                            // A null amount counts as zero when it is added to an earlier non-zero
                            // sum. As the first item for an id, its null is stored as it is.
                            orderPayItemPo.setPayAmount(bigDecimal.add(orderPayItemPo.getPayAmount() == null ? BigDecimal.ZERO : orderPayItemPo.getPayAmount()));
                        }
                        // The item's amount is overwritten with the running sum, so after the loop
                        // the map holds each should-pay id's total.
                        map.put(orderPayItemPo.getShouldPayId(), orderPayItemPo.getPayAmount());
                    }
                    Set<Map.Entry<Long, BigDecimal>> entries = map.entrySet();
                    for (Map.Entry<Long, BigDecimal> entry : entries) {
                        // Items with no should-pay id are skipped.
                        if (entry.getKey() != null) {
                            // Called once per distinct should-pay id with its summed amount, so
                            // items of 30 and 20 on one id give a single call with 50.
                            fscShouldPayMapper.updatePayingAmt(entry.getKey(), entry.getValue());
                        }
                    }

                    // The id comes from the stored order, so this check passes whenever the lookup
                    // at the start found it.
                    if (fscOrderPO.getFscOrderId() != null) {
                        //删除该结算单的付款明细
                        FscOrderPayItemPO pi = new FscOrderPayItemPO();
                        pi.setSettleId(fscOrderPO.getFscOrderId());
                        // Deletes every pay item of this settlement by settle id, once the paying
                        // amounts have been adjusted.
                        fscOrderPayItemMapper.deleteBy(pi);
                    }
                }
            }
            //生成返回参数信息
            // Answers 0000, which the unified settle invoice create checks.
            FscBillOrderCreateBusiRspBO rspBO = new FscBillOrderCreateBusiRspBO();
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("成功");
            // The audit is started again with trade mode 2, settle platform 2, the reset busi code
            // and the recomputed pay amount, as on creation.
            FscBillOrderInvoiceSignApplyBusiReqBO fscBillOrderInvoiceSignApplyBusiReqBO = JSON.parseObject(JSON.toJSONString(reqBO), FscBillOrderInvoiceSignApplyBusiReqBO.class);
            fscBillOrderInvoiceSignApplyBusiReqBO.setOrderId(fscOrderPO.getFscOrderId());
            fscBillOrderInvoiceSignApplyBusiReqBO.setTradeMode(2);
            fscBillOrderInvoiceSignApplyBusiReqBO.setSettlePlatform(2);
            fscBillOrderInvoiceSignApplyBusiReqBO.setBusiCode(reqBO.getBusiCodeReset());
            fscBillOrderInvoiceSignApplyBusiReqBO.setPayAmount(payAmount);
            // A failed audit call or a missing flow throws here, after the edit's writes above.
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = invokeUacTask(fscBillOrderInvoiceSignApplyBusiReqBO);
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                //订单id
                noticeBO.setOrderId(fscBillOrderInvoiceSignApplyBusiReqBO.getOrderId());
                //审批过程中流转信息
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(rspBO.getAuditNoticeList())) {
                    rspBO.setAuditNoticeList(new ArrayList<>());
                }
                rspBO.getAuditNoticeList().add(noticeBO);
            }

            rspBO.setNoticeOrderIds(Collections.singletonList(fscBillOrderInvoiceSignApplyBusiReqBO.getOrderId()));
            FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
            taskPo.setFscOrderId(fscOrderPO.getFscOrderId());
            // Pending candidates of this settlement, read after the new audit was started.
            List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);

            //定义结算单更新对象
            FscOrderPO set = new FscOrderPO();
            //定义结算单where对象
            FscOrderPO where = new FscOrderPO();
            //签收申请时间
            set.setSignApplyTime(new Date());

            // As on creation, when there are no pending candidates the where object stays empty
            // and the check further down throws 190000 before the update.
            if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                where.setFscOrderId(fscOrderPO.getFscOrderId());
                List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                //签收岗位
                set.setSignStation(Joiner.on(",").join(auditedPostIdList) + ",");
            }

            FscInvoicePO fscInvoicePO = new FscInvoicePO();
            fscInvoicePO.setFscOrderId(fscOrderPO.getFscOrderId());
            List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getList(fscInvoicePO);
            if (!CollectionUtils.isEmpty(invoicePOList)) {
                StringBuilder invoiceNo = new StringBuilder();
                StringBuilder invoiceCode = new StringBuilder();
                for (FscInvoicePO i : invoicePOList) {
                    // Each number and code is added with a leading comma, for example ",N1,N2".
                    invoiceNo.append(",").append(i.getInvoiceNo());
                    invoiceCode.append(",").append(i.getInvoiceCode());
                }
                //发票号码
                set.setInvoiceNo(invoiceNo.toString());
                //发票代码
                set.setInvoiceCode(invoiceCode.toString());
                // The buyer name comes from the first invoice returned.
                set.setBuyName(invoicePOList.get(0).getBuyName());
            }
            //签收人id
            set.setOperatorId(reqBO.getUserId());
            //签收人name
            set.setOperatorName(reqBO.getName());
            //字段赋值：运营中心
            String operationNo = String.valueOf(reqBO.getOrgId());
            String[] split = proOrg.split(",");
            // getOrgPath must be non-null, because it is split on "-".
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : split) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            // The operation center is recomputed from the current user's org path and overwrites
            // the stored value.
            set.setOperationNo(operationNo);
            if (!StringUtils.isEmpty(set.getOperationNo())) {
                //查询运营结算中心机构信息
                UmcEnterpriseOrgNameListQryAbilityReqBO abilityReqBO = new UmcEnterpriseOrgNameListQryAbilityReqBO();
                List<Long> operationNos = new ArrayList<>();
                operationNos.add(Long.valueOf(Long.parseLong(set.getOperationNo())));
                abilityReqBO.setOrgIdList(operationNos);
                // Same single-id name lookup as on creation. A failed answer leaves the name
                // unset.
                UmcEnterpriseOrgNameListQryAbilityRspBO rspBO1 = umcEnterpriseOrgNameListQryAbilityService.qryEnterpriseOrgNameList(abilityReqBO);
                if (rspBO1.getRespCode().equals("0000") && !CollectionUtils.isEmpty(rspBO1.getOrgMap())) {
                    Map<Long, UmcDycEnterpriseOrgBO> orgMap = rspBO1.getOrgMap();
                    set.setOperationName(orgMap.get(Long.valueOf(set.getOperationNo())).getOrgName());
                }
            }
            if (where.getFscOrderId() == null) {
                throw new FscBusinessException("190000", "结算单ID不可为空");
            }
            //更新结算单
            fscOrderMapper.updateBy(set, where);

            //更新付款金额
            if (BigDecimal.ZERO.compareTo(payAmount) != 0) {
                // The pay amount is updated only when it is non-zero, so an edit that drops every
                // pay item keeps the stored amount.
                FscOrderPO orderPO = new FscOrderPO();
                orderPO.setFscOrderId(where.getFscOrderId());
                orderPO.setPayAmount(payAmount);
                fscOrderMapper.updateAmount(orderPO);
            }

            //调用状态驱动原子服务
            FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
            //业务名字
            fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
            //订单id
            fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPO.getFscOrderId());
            //当前状态
            fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPO.getOrderState());
            // Unlike creation, the transition starts from the order's state as read before this
            // edit.
            Map<String, Object> paramMap = new HashMap<>(4);
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
            FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
            if (!"0000".equals(fscOrderStatusFlowAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscOrderStatusFlowAtomRspBO.getRespDesc());
            }
            // Only the edited settlement id is returned.
            List<Long> list = new ArrayList<>();
            list.add(fscOrderPO.getFscOrderId());
            rspBO.setFscOrderIds(list);
            return rspBO;
        } else {
            throw new FscBusinessException("193008", "开票主单组装参数为空");
        }

    }

    /**
     * 回退应付付款中金额并删除付款分摊明细
     *
     * @param fscOrderId
     */
    private void paymentRejectionProcess(Long fscOrderId) {
        //拿出订单付款金额下的所有付款
        FscOrderPayItemPO fscOrderPayItemPo = new FscOrderPayItemPO();
        // Pay items are found by fsc order id here, not by settle id as in the edit path.
        fscOrderPayItemPo.setFscOrderId(fscOrderId);
        List<FscOrderPayItemPO> fscOrderPayItemPos = fscOrderPayItemMapper.getList(fscOrderPayItemPo);
        // Each item's amount goes to updatePayingAmt on its own, without summing per should-pay
        // id.
        for (FscOrderPayItemPO orderPayItemPo : fscOrderPayItemPos) {

            fscShouldPayMapper.updatePayingAmt(orderPayItemPo.getShouldPayId(), orderPayItemPo.getPayAmount());
        }
        //删除付款分摊明细
        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
        fscOrderPayDetailPO.setFscOrderId(fscOrderId);
        // Pay detail rows of the order are deleted after every paying amount has been adjusted.
        fscOrderPayDetailMapper.deleteByFscOrderId(fscOrderPayDetailPO);
    }


    /**
     * Returns the next item number for a should-pay number. With serial 3 stored, "SP1" becomes
     * "SP1-04". With no serial, it becomes "SP1-01". Serials of 100 or more give three digits.
     */
    public String getShouldPayItemNo(String shouldPayNo) {
        // Serial rows of this should-pay number. Only the first row's serial is used.
        List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNo(shouldPayNo);
        int serialNumber = 0;
        if (!CollectionUtils.isEmpty(fscPayItemSerialPOList)) {
            serialNumber = fscPayItemSerialPOList.get(0).getSerialNumber();
        }
        // Nothing is written back here, so two calls with the same number return the same item
        // number.
        return shouldPayNo + "-" + String.format("%02d", ++serialNumber);

    }


    /**
     * 入参校验
     * 统一结算采购结算应付明细新建
     *
     * @param abilityReqBO
     */
    private void validUnifySettleParam(FscUnifySettlePayBillCreateAtomReqBO abilityReqBO) {

        // At least one of pay items or should-pay records is required. When pay items are present,
        // the should-pay records are cleared.
        if (CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS()) && CollectionUtils.isEmpty(abilityReqBO.getFscShouldPayBOS())) {
            throw new FscBusinessException("191000", "主单应付明细和应付记录不能同时为空");
        }
        if (!CollectionUtils.isEmpty(abilityReqBO.getFscOrderPayItemBOS())) {
            // The org id is required only when pay items are present.
            if (abilityReqBO.getOrgId() == null) {
                throw new FscBusinessException("191000", "机构ID为空");
            }
            // Dock flag decided below. When true, capital plan items are required and checked
            // against their available amounts.
            Boolean IsDock = false;
            UmcEnterpriseOrgQryDetailAbilityRspBO umcEnterpriseOrgQryDetailAbilityRspBO = new UmcEnterpriseOrgQryDetailAbilityRspBO();
            // For isprofess "1" the dock flag comes from the org record, and a failed lookup
            // throws. Otherwise the flag in the request is used.
            if ("1".equals(abilityReqBO.getIsprofess())) {
                // 判断是否是对接机构
                UmcEnterpriseOrgQryDetailAbilityReqBO umcEnterpriseOrgQryDetailAbilityReqBO = new UmcEnterpriseOrgQryDetailAbilityReqBO();
                umcEnterpriseOrgQryDetailAbilityReqBO.setOrgIdWeb(abilityReqBO.getOrgId());
                umcEnterpriseOrgQryDetailAbilityRspBO = umcEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(umcEnterpriseOrgQryDetailAbilityReqBO);
                // A non-success code or a missing detail record both stop with 191000.
                if (!"0000".equals(umcEnterpriseOrgQryDetailAbilityRspBO.getRespCode()) || umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO() == null) {
                    throw new FscBusinessException("191000", "用户机构查询失败");
                }
                // Only a dock value of exactly 1 marks the org as docked. A null or any other
                // value leaves the flag false and the request's dock value unchanged.
                if (umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() != null && umcEnterpriseOrgQryDetailAbilityRspBO.getUmcEnterpriseOrgDetailBO().getDockPaySettlePlatFormYn() == 1) {
                    IsDock = true;
                    abilityReqBO.setDockPaySettlePlatFormYn(1);
                }
            } else {
                // The caller's dock value is kept. Both callers in this class set it to 2
                // beforehand, so for them this branch leaves the flag false.
                abilityReqBO.setDockPaySettlePlatFormYn(abilityReqBO.getDockPaySettlePlatFormYn());
                if (abilityReqBO.getDockPaySettlePlatFormYn() != null && abilityReqBO.getDockPaySettlePlatFormYn() == 1) {
                    IsDock = true;
                }
            }

            // Should-pay records are cleared once pay items are present, so only pay items reach
            // the pay bill service.
            abilityReqBO.setFscShouldPayBOS(null);
            // Copied into a local that does not change, so the check after the lambda can use it.
            Boolean finalIsDock = IsDock;
            abilityReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO -> {
                // Items are checked in order, and the first failing item throws.
                if (fscOrderPayItemBO.getPayAmount() == null) {
                    throw new FscBusinessException("191000", "付款金额为空");
                }
                if (fscOrderPayItemBO.getShouldPayId() == null) {
                    throw new FscBusinessException("191000", "应付ID为空");
                }
                // Each pay amount must be strictly positive. Zero is rejected.
                if (BigDecimal.ZERO.compareTo(fscOrderPayItemBO.getPayAmount()) >= 0) {
                    throw new FscBusinessException("191000", "付款金额必须大于O!");
                }
            });
            // Docked orgs must also supply capital plan items, and each plan is checked against
            // its available amount.
            if (finalIsDock) {
                // Docked orgs must send at least one plan item.
                if (CollectionUtils.isEmpty(abilityReqBO.getPlanItemBOs())) {
                    throw new FscBusinessException("191000", "资金计划为空");
                }
                // Every plan item needs a plan id and an occupied amount.
                abilityReqBO.getPlanItemBOs().forEach(planitemBO -> {
                    if (planitemBO.getContractCapitalPlanId() == null) {
                        throw new FscBusinessException("191000", "资金计划ID为空");
                    }
                    if (planitemBO.getOccAmount() == null) {
                        throw new FscBusinessException("191000", "资金计划占用金额为空");
                    }
                });
                //查询资金计划
                List<Long> contractCapitalPlanIds = new ArrayList<>();
                // Plan ids are passed as given, including repeats, to both the local query and the
                // plan service.
                for (FscContractPlanItemBO itemBO : abilityReqBO.getPlanItemBOs()) {
                    contractCapitalPlanIds.add(itemBO.getContractCapitalPlanId());
                }
                FscContractCapitalPlanPo contractCapitalPlanQryPo = new FscContractCapitalPlanPo();
                contractCapitalPlanQryPo.setIds(contractCapitalPlanIds);
                List<FscContractCapitalPlanPo> contractCapitalPlanPos = fscContractCapitalPlanMapper.getList(contractCapitalPlanQryPo);
                // Plans must exist locally and in the plan service, and an empty answer from
                // either throws.
                if (CollectionUtils.isEmpty(contractCapitalPlanPos)) {
                    throw new FscBusinessException("191000", "未查询到资金计划");
                }

                FscGetContractCapitalPlanListAbilityReqBO fscGetContractCapitalPlanListAbilityReqBO = new FscGetContractCapitalPlanListAbilityReqBO();
                fscGetContractCapitalPlanListAbilityReqBO.setContractCapitalPlanIds(contractCapitalPlanIds);
                fscGetContractCapitalPlanListAbilityReqBO.setAgentAccount(abilityReqBO.getAgentAccount());
                // The agent account is passed along, so the service's rows may depend on it.
                FscGetContractCapitalPlanListAbilityRspBO contractCapitalPlanList = fscGetContractCapitalPlanListAbilityService.getContractCapitalPlanList(fscGetContractCapitalPlanListAbilityReqBO);
                if (CollectionUtils.isEmpty(contractCapitalPlanList.getRows())) {
                    throw new FscBusinessException("191000", "未查询到资金计划");
                }
                // toMap throws IllegalStateException if the plan service returns duplicate ids.
                Map<Long, FscGetContractCapitalPlanListBo> capitalPlanPoMap = contractCapitalPlanList.getRows().stream().collect(Collectors.toMap(e -> e.getId(), Function.identity()));
                //按资金计划汇总占用金额
                Map<Long, BigDecimal> planOccMap = new HashMap<>();
                for (FscContractPlanItemBO itemBO : abilityReqBO.getPlanItemBOs()) {
                    // Every requested plan id must appear in the service's rows.
                    if (!capitalPlanPoMap.containsKey(itemBO.getContractCapitalPlanId())) {
                        throw new FscBusinessException("191000", "未查询到资金计划");
                    }
                    // The plan's contract number is copied onto each item before the amounts are
                    // summed.
                    itemBO.setContractNum(capitalPlanPoMap.get(itemBO.getContractCapitalPlanId()).getContractNum());
                    // Occupied amounts are summed per plan before the check, so items of 60 and 50
                    // against a plan with 100 available fail.
                    if (planOccMap.containsKey(itemBO.getContractCapitalPlanId())) {
                        BigDecimal occAmt = planOccMap.get(itemBO.getContractCapitalPlanId());
                        occAmt = occAmt.add(itemBO.getOccAmount());
                        planOccMap.put(itemBO.getContractCapitalPlanId(), occAmt);
                    } else {
                        planOccMap.put(itemBO.getContractCapitalPlanId(), itemBO.getOccAmount());
                    }
                }
                // Compares each plan's summed occupancy with its amount from the service, and
                // equality passes. For a plan of 100, occupancy of 100 passes and 100.01 fails.
                for (FscGetContractCapitalPlanListBo capitalPlanPo : contractCapitalPlanList.getRows()) {
                    if (planOccMap.containsKey(capitalPlanPo.getId())) {
                        //占用金额大于可用余额则抛出
                        if (planOccMap.get(capitalPlanPo.getId()).compareTo(capitalPlanPo.getAmount()) > 0) {
                            throw new FscBusinessException("191000", "资金计划余额不足");
                        }
                    }
                }
            }
        }
    }


    /**
     * Starts the settlement audit with payAmount as a process variable. Trade mode 2 with settle
     * platform 2 uses the busiCode process key, or menu M001012 when there is no busiCode. Both
     * callers in this class pass 2 and 2.
     */
    private UacNoTaskAuditCreateRspBO invokeUacTask(FscBillOrderInvoiceSignApplyBusiReqBO reqBO) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // getUserId and getOrgId must be non-null, because both are converted with toString.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        // Default menu, kept unless trade mode and settle platform are both 2.
        auditCreateReqBO.setMenuId("M001004");
        if ((reqBO.getTradeMode() != null && reqBO.getTradeMode() == 2)
                && (reqBO.getSettlePlatform() != null && reqBO.getSettlePlatform() == 2)) {
            // The menu is cleared, so a non-null busi code picks the process definition by itself.
            auditCreateReqBO.setMenuId(null);
            if (reqBO.getBusiCode() != null) {
                //按业务编码指定流程
                auditCreateReqBO.setProcDefKey(reqBO.getBusiCode());
            } else {
                // Without a busi code, menu M001012 chooses the flow.
                auditCreateReqBO.setMenuId("M001012");
            }
        }
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        // One approval object that names this settlement as its object id and uses the order
        // approval type.
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(reqBO.getOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(reqBO.getOrderId().toString());
        approvalObjBO.setObjName("结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        //流程定义的变量
        Map<String, Object> variables = new HashMap<>();
        // The summed pay amount is the only process variable sent.
        variables.put("payAmount", reqBO.getPayAmount());

        auditCreateReqBO.setVariables(variables);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));

        // A non-success code stops with 191019 and the service's message.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // The not-found flag is unboxed, so a null value throws. A true value means no audit flow
        // is configured.
        if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
            throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
        }

        // Reached only when an audit flow was found and started.
        return uacNoTaskAuditCreateRspBO;
    }

    /**
     * 根据紧急预付或账期处理回填开票主单的发票号和发票代码
     *
     * @param fscOrderPO
     */
    private List<Long> backFillBillInvoice(FscOrderPO fscOrderPO) {
        List<Long> billOrderIds = new ArrayList<>();
        //通过查询检验单来判断支付类型和支付约定节点
        UocInspectionDetailsListPageQueryReqBO uocInspectionDetailsListPageQueryReqBO = new UocInspectionDetailsListPageQueryReqBO();
        // Inspection rows related to this settlement decide which query finds the bill orders to
        // fill.
        uocInspectionDetailsListPageQueryReqBO.setRelId(fscOrderPO.getFscOrderId());
        uocInspectionDetailsListPageQueryReqBO.setIsAfterSales(false);
        uocInspectionDetailsListPageQueryReqBO.setTabId(80013);
        uocInspectionDetailsListPageQueryReqBO.setIsChange("0");
        uocInspectionDetailsListPageQueryReqBO.setIsFscQuery("0");
        // The large page size fetches every inspection row, but only the first row decides the pay
        // type and node.
        uocInspectionDetailsListPageQueryReqBO.setPageSize(1000000);
        // No rows leaves the bill order list empty, so nothing is updated.
        UocInspectionDetailsListPageQueryRspBO inspectionDetailsList = uocInspectionDetailsListPageQueryAbilityService.getInspectionDetailsList(uocInspectionDetailsListPageQueryReqBO);
        // Period pay with the sign node reads bill orders through should-pay. Any other period
        // node, and every non-period pay type, uses the advance query.
        if (!CollectionUtils.isEmpty(inspectionDetailsList.getRows())) {
            UocInspectionDetailsListBO uocInspectionDetailsListBO = inspectionDetailsList.getRows().get(0);
            //账期支付
            if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(uocInspectionDetailsListBO.getPayType())) {
                //支付节点
                if (FscConstants.MerchantPayNodeRule.SIGN.equals(uocInspectionDetailsListBO.getPayNodeRule())) {
                    //发票签收时
                    billOrderIds = fscOrderMapper.getBillOrderIdsByShouldPay(fscOrderPO);
                } else {
                    //紧急预付处理
                    billOrderIds = fscOrderMapper.getBillOrderIdsByAdvance(fscOrderPO);
                }
            } else {
                //紧急预付时，回填
                billOrderIds = fscOrderMapper.getBillOrderIdsByAdvance(fscOrderPO);
            }
        }
        // Each bill order found gets this settlement's invoice number and code in an update by id
        // that carries only those two values.
        if (!CollectionUtils.isEmpty(billOrderIds)) {
            for (Long billOrderId : billOrderIds) {
                FscOrderPO billOrder = new FscOrderPO();
                billOrder.setFscOrderId(billOrderId);
                //设置发票号和发票代码
                billOrder.setInvoiceNo(fscOrderPO.getInvoiceNo());
                billOrder.setInvoiceCode(fscOrderPO.getInvoiceCode());
                //进行单据的数据更新
                fscOrderMapper.updateById(billOrder);

            }
        }
        // Returns the ids that were updated, or an empty list when no inspection row or bill order
        // was found.
        return billOrderIds;

    }


    /**
     * 账期支付处理
     *
     * @param fscBillOrderInvoiceSignBusiReqBO
     * @param fscOrderPO
     */
    private void dealOrderCheck(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO, FscOrderPO fscOrderPO) {
        //定义订单信息
        Map<Long, FscOrderInfoBO> fscOrderInfoBoMap = new HashMap<>();
        //判断结算类型，是否采购交验结算单
        if (fscOrderPO.getSettleType() == null || fscOrderPO.getSettleType().equals(FscConstants.SettleType.INSPECTION)) {
            // A null settle type counts as inspection and uses the accept-order query with the
            // settlement id as relation id.
            FscAcceptOrderListQueryAtomReqBO fscAcceptOrderListQueryAtomReqBO = new FscAcceptOrderListQueryAtomReqBO();
            fscAcceptOrderListQueryAtomReqBO.setRelId(String.valueOf(fscOrderPO.getFscOrderId()));
            FscAcceptOrderListQueryAtomRspBO fscAcceptOrderListQueryAtomRspBO = fscAcceptOrderListQueryAtomService.query(fscAcceptOrderListQueryAtomReqBO);
            // A failed query or an empty order map stops with 191019 before any should-pay is
            // built.
            if (!"0000".equals(fscAcceptOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscAcceptOrderListQueryAtomRspBO.getRespDesc());
            }
            //判断查询的订单结算单信息是否为空
            if (CollectionUtils.isEmpty(fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            fscOrderInfoBoMap = fscAcceptOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            // Both branches end in dealAccountRule with that query's order map, order codes and
            // order posts.
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscOrderInfoBoMap,
                    fscAcceptOrderListQueryAtomRspBO.getOrderCodeList(), fscAcceptOrderListQueryAtomRspBO.getOrderOperList());
        } else {
            //销售出库单结算单
            FscSaleOrderListQueryAtomReqBO atomReqBO = new FscSaleOrderListQueryAtomReqBO();
            // Every other settle type queries sale orders by the settlement id.
            atomReqBO.setRelId(fscOrderPO.getFscOrderId());
            FscSaleOrderListQueryAtomRspBO fscSaleOrderListQueryAtomRspBO = fscSaleOrderListQueryAtomService.qrySaleOrderList(atomReqBO);
            if (!"0000".equals(fscSaleOrderListQueryAtomRspBO.getRespCode())) {
                throw new FscBusinessException("191019", fscSaleOrderListQueryAtomRspBO.getRespDesc());
            }
            //判断查询的订单结算单信息是否为空
            if (CollectionUtils.isEmpty(fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap())) {
                throw new FscBusinessException("191019", "查询订单MAP为空");
            }
            //获取insp与订单的关系
            fscOrderInfoBoMap = fscSaleOrderListQueryAtomRspBO.getFscOrderInfoBoMap();
            dealAccountRule(fscBillOrderInvoiceSignBusiReqBO, fscOrderPO, fscOrderInfoBoMap,
                    fscSaleOrderListQueryAtomRspBO.getOrderCodeList(), fscSaleOrderListQueryAtomRspBO.getOrderOperList());
        }
    }

    /**
     * 上游自动开票(判断从单里的是否已经签收主单的)
     *
     * @param fscOrderInfoBoMap
     * @param reqBO
     * @param fscOrderPO
     */
    private void checkProSign(Map<Long, FscOrderInfoBO> fscOrderInfoBoMap, FscBillOrderInvoiceSignAbilityReqBO reqBO, FscOrderPO fscOrderPO) {
        CfcUniteParamQryAutoBillEnableDetailAbilityReqBO abilityReqBO = new CfcUniteParamQryAutoBillEnableDetailAbilityReqBO();
        abilityReqBO.setCenter("FSC");
        // getOrderType and getOrderSource must be non-null, because both are turned into strings.
        abilityReqBO.setBusiType(fscOrderPO.getOrderType().toString());
        // Order source "1" checks the AOTU_BILL_APPLY group keyed by source. Other sources check
        // AOTU_BILL_ENABLE keyed by order type.
        if (fscOrderPO.getOrderSource().toString().equals("1")) {
            // For source "1" the business type is switched to the source value.
            abilityReqBO.setGroupCode("AOTU_BILL_APPLY");
            abilityReqBO.setBusiType(fscOrderPO.getOrderSource().toString());
        } else {
            abilityReqBO.setGroupCode("AOTU_BILL_ENABLE");
        }
        // The configuration is looked up for the payer's org.
        abilityReqBO.setOrgIgWeb(fscOrderPO.getPayerId());
        log.debug("调用会员中心查询是否带动上游配置入参：" + JSONObject.toJSONString(abilityReqBO));
        CfcUniteParamQryAutoBillEnableDetailAbilityRspBO abilityRspBO = cfcUniteParamQryAutoBillEnableDetailAbilityService.qryAutoBillEnableDetail(abilityReqBO);
        log.debug("调用会员中心查询是否带动上游配置出参：" + JSONObject.toJSONString(abilityRspBO));
        // A failed lookup throws 190000, with the service's description added to the message.
        if (!abilityRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException("190000", "查询配置中心是否带动上游失败！" + abilityRspBO.getRespDesc());
        }
        // When enabled, any upstream invoice relation that is not signed blocks signing here.
        if (abilityRspBO.getAutoBillEnable()) {
            // Every relation of every order is checked, so getFscRelInfoBos must be non-null for
            // each order. The first unsigned upstream invoice relation throws.
            fscOrderInfoBoMap.forEach((acceptOrderId, fscOrderInfoBO) ->
                    fscOrderInfoBO.getFscRelInfoBos().forEach(fscProFscRelInfoBo -> {
                        if (FscConstants.FscRelType.PRO_INVOICE.equals(fscProFscRelInfoBo.getRelType())
                                && !FscConstants.FscRelStatus.SIGN.equals(fscProFscRelInfoBo.getRelState())) {
                            throw new FscBusinessException("191019", "上游结算单发票未签收，下游不允许签收");
                        }
                    }));
        }
    }

    /**
     * 处理账期
     *
     * @param fscBillOrderInvoiceSignBusiReqBO
     * @param fscOrderPO
     * @param fscOrderInfoBoMap
     * @param orderCodeList
     * @param orderOperList
     */
    private void dealAccountRule(FscBillOrderInvoiceSignBusiReqBO fscBillOrderInvoiceSignBusiReqBO,
                                 FscOrderPO fscOrderPO,
                                 Map<Long, FscOrderInfoBO> fscOrderInfoBoMap,
                                 Set<String> orderCodeList,
                                 Set<String> orderOperList) {
        //按单生成应付 直接返回
        if (fscOrderPO.getSettleType() != null && fscOrderPO.getSettleType().equals(FscConstants.SettleType.ORDER)) {
            return;
        }
        //发票开票时间取最新的一张发票
        String billDateMax = fscInvoiceMapper.setInvoiceBillDate(fscOrderPO.getFscOrderId());
        // Period pay prepares at most one should-pay, stage pay prepares one per qualifying node,
        // and any other pay type prepares nothing.
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.equals(fscOrderPO.getPayType())) {
            //取创建时间最新的订单
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream()
                    .max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            // The order created last supplies the rules. getOrderCreateTime must be non-null on
            // every order, or the comparison throws.
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();

            // A present Optional is never null, so this second check does not fire.
            if (null == fscOrderInfoBO) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            log.debug("++++++++++fscOrderInfoBO:{}", JSON.toJSONString(fscOrderInfoBO));
            //供应商、电商入驻运营的结算单取上游账期信息
            if ((fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.SUPPLIER) || fscOrderPO.getMakeType().equals(FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE))
                    && fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                // Supplier or e-commerce orders received by operation take the upstream day rule,
                // node rule, penalty, contract, account day, days and pay rule.
                fscOrderInfoBO.setPayAccountDayRule(fscOrderInfoBO.getProPayAccountDayRule());
                fscOrderInfoBO.setPayNodeRule(fscOrderInfoBO.getProPayNodeRule());
                fscOrderInfoBO.setPayBreakScale(fscOrderInfoBO.getProPayBreakScale());
                fscOrderInfoBO.setModelContractId(fscOrderInfoBO.getProModelContractId());
                fscOrderInfoBO.setModelContractNo(fscOrderInfoBO.getProModelContractNo());
                fscOrderInfoBO.setPayAccountDay(fscOrderInfoBO.getProPayAccountDay());
                fscOrderInfoBO.setPayNodeAccountDays(fscOrderInfoBO.getProPaymentDays());
                fscOrderInfoBO.setPayRule(fscOrderInfoBO.getProPayRule());
            }

            //判断支付账期规则
            if (FscConstants.MerchantPayAccountDayRule.SIGN.equals(fscOrderInfoBO.getPayAccountDayRule())
                    //如果类型为发票签收生成
                    || FscConstants.MerchantPayNodeRule.SIGN.equals(fscOrderInfoBO.getPayNodeRule())) {
                //非自营时生成应付
                if (fscOrderPO.getSettlePlatform() == null
                        || fscOrderPO.getSettlePlatform() != 1) {
                    // Reached only when the settle platform is null or not 1. The single
                    // should-pay covers the full total charge.
                    List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                    FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                    //应付类型 账期支付
                    fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                    //对象类型 发票签收结算单
                    fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                    fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                    // The object is this settlement, identified by its id and order number.
                    fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                    //支付类型 账期
                    fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                    //应付金额
                    fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge());
                    // Payee and payer come from the settlement, not from the order info.
                    fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                    fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                    fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                    fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                    //销售罚金比例
                    fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                    //设置合同信息
                    fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                    fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                    //上游协议id
                    fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                    //上游协议编号
                    fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                    //应付时间
                    fscShouldPayBO.setShouldPayDate(calShouldPayDate(fscOrderInfoBO, fscOrderPO.getOrderSource(), billDateMax, fscOrderPO.getReceiveType()));
                    //源订单ID
                    fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                    //发票号
                    fscShouldPayBO.setInvoiceNo(fscBillOrderInvoiceSignBusiReqBO.getInvoiceNo());
                    //设置开票日期
                    fscShouldPayBO.setBillDate(billDateMax);
                    //设置结算单的买方id，名称
                    fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                    fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());
                    //设置业务类型
                    fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                    //设置单据来源
                    fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                    fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                    //订单岗位
                    fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                    // Order codes and posts are joined with commas, for example a set of A and B
                    // gives "A,B" in the set's iteration order.
                    fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                    //运营id
                    fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                    //运营姓名
                    fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                    //运营岗位id
                    fscShouldPayBO.setOperatorDeptId(Convert.toStr(fscOrderPO.getOperatorDeptId()));
                    //运营岗位name
                    fscShouldPayBO.setOperatorDeptName(fscOrderPO.getOperatorDeptName());
                    //运营机构Id
                    fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                    // Pay method 2 is fixed for period pay, while stage pay takes it from each
                    // node.
                    fscShouldPayBO.setShouldPayMethod(2);
                    fscShouldPayBOS.add(fscShouldPayBO);
                    // Both the list and the create flag are set on the request object passed in.
                    fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                    fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
                }
            }


        } else if (FscConstants.FscPayType.FSC_PAY_TYPE_STAGE.equals(fscOrderPO.getPayType())) {
            //期间款账期支付
            Optional<FscOrderInfoBO> max = fscOrderInfoBoMap.values().stream()
                    .max(Comparator.comparing(FscOrderInfoBO::getOrderCreateTime));
            if (!max.isPresent()) {
                throw new FscBusinessException("191019", "获取订单为空");
            }
            FscOrderInfoBO fscOrderInfoBO = max.get();

            // Orders received by operation use the upstream phase list.
            if (fscOrderPO.getReceiveType().equals(FscConstants.FscOrderReceiveType.OPERATION)) {
                fscOrderInfoBO.setPayList(fscOrderInfoBO.getProPayList());
            }
            //若存在生成应付 ，构建应付对象并加入集合
            boolean flag = false;
            List<FscPhasePayListBO> payListBOS = new ArrayList<>();
            // No phase list means nothing is prepared.
            if (CollectionUtils.isEmpty(fscOrderInfoBO.getPayList())) {
                return;
            } else {
                //拿到节点是账期的
                for (FscPhasePayListBO payListBO : fscOrderInfoBO.getPayList()) {
                    // Only phase nodes of type 4 with a positive ratio produce a should-pay.
                    if (payListBO.getPayNode() == 4
                            && payListBO.getNodePayRatio().compareTo(BigDecimal.ZERO) > 0) {
                        payListBOS.add(payListBO);
                        flag = true;
                    }
                }
            }
            //非自营时生成应付
            if (fscOrderPO.getSettlePlatform() == null
                    || fscOrderPO.getSettlePlatform() != 1) {
                //判断是否有生成应付数据
                if (flag) {
                    //存在生成应付数据params
                    List<FscShouldPayBO> fscShouldPayBOS = new ArrayList<>();
                    // One should-pay per qualifying node. Its due date is the latest bill date, or
                    // today when there is none, plus the node's pay cycle in days.
                    for (FscPhasePayListBO fscPhasePayListBO : payListBOS) {
                        FscShouldPayBO fscShouldPayBO = new FscShouldPayBO();
                        //应付类型 账期支付
                        fscShouldPayBO.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_DAY_PAY);
                        //对象类型 发票签收结算单
                        fscShouldPayBO.setObjectType(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER);
                        fscShouldPayBO.setObjectId(fscOrderPO.getFscOrderId());
                        // Each node's amount below is the total times the ratio over 100, rounded
                        // half-up to two places. A total of 1000.00 at ratio 30 gives 300.00, and
                        // 333.33 at 33 gives 110.00.
                        fscShouldPayBO.setObjectNo(fscOrderPO.getOrderNo());
                        //支付类型 账期
                        fscShouldPayBO.setPayType(FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD);
                        //应付金额
                        fscShouldPayBO.setShouldPayAmount(fscOrderPO.getTotalCharge().multiply(fscPhasePayListBO.getNodePayRatio()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
                        fscShouldPayBO.setPayeeId(fscOrderPO.getPayeeId());
                        fscShouldPayBO.setPayeeName(fscOrderPO.getPayeeName());
                        fscShouldPayBO.setPayerId(fscOrderPO.getPayerId());
                        fscShouldPayBO.setPayerName(fscOrderPO.getPayerName());
                        //销售罚金比例
                        fscShouldPayBO.setPenaltyRatio(fscOrderInfoBO.getPayBreakScale());
                        //设置合同信息
                        fscShouldPayBO.setContractId(fscOrderInfoBO.getModelContractId());
                        fscShouldPayBO.setContractNo(fscOrderInfoBO.getModelContractNo());
                        //上游协议id
                        fscShouldPayBO.setAgreementId(fscOrderInfoBO.getProtocolId());
                        //上游协议编号
                        fscShouldPayBO.setAgreementNo(fscOrderInfoBO.getPlaAgreementCode());
                        //应付时间
                        fscShouldPayBO.setShouldPayDate(calShouldPayDateNew(fscPhasePayListBO.getNodePayCycle(), billDateMax));
                        //源订单ID
                        fscShouldPayBO.setOrderId(fscOrderInfoBO.getOrderId());
                        //发票号
                        fscShouldPayBO.setInvoiceNo(fscBillOrderInvoiceSignBusiReqBO.getInvoiceNo());
                        //设置开票日期
                        fscShouldPayBO.setBillDate(billDateMax);
                        //设置结算单的买方id，名称
                        fscShouldPayBO.setBuyerNo(fscOrderPO.getBuynerNo());
                        fscShouldPayBO.setBuyerName(fscOrderPO.getBuynerName());

                        //设置业务类型
                        fscShouldPayBO.setOrderType(fscOrderPO.getOrderType());
                        //设置单据来源
                        fscShouldPayBO.setOrderSource(fscOrderPO.getOrderSource());
                        fscShouldPayBO.setTradeMode(fscOrderPO.getTradeMode());
                        //订单岗位
                        fscShouldPayBO.setOrderOperStr(String.join(",", orderOperList));
                        fscShouldPayBO.setOrderCodeStr(String.join(",", orderCodeList));
                        //运营id
                        fscShouldPayBO.setOperatorId(fscOrderPO.getOperatorId());
                        //运营姓名
                        fscShouldPayBO.setOperatorName(fscOrderPO.getOperatorName());
                        //运营机构Id
                        fscShouldPayBO.setOperationNo(fscOrderPO.getOperationNo());
                        // Pay method comes from the node's pay type.
                        fscShouldPayBO.setShouldPayMethod(fscPhasePayListBO.getPayType());
                        fscShouldPayBOS.add(fscShouldPayBO);
                    }
                    // The list replaces any should-pays already on the request, and the create
                    // flag is set.
                    fscBillOrderInvoiceSignBusiReqBO.setFscShouldPayBOS(fscShouldPayBOS);
                    fscBillOrderInvoiceSignBusiReqBO.setCreateShouldPayFlag(true);
                }
            }
        }
    }


    /**
     * 计算应付日期
     *
     * @param fscOrderInfoBO
     * @return
     */
    private Date calShouldPayDate(FscOrderInfoBO fscOrderInfoBO, Integer orderSource, String billDateMax, Integer receiveType) {

        // The base date is now, replaced by the bill date when one is given and the flag is false.
        Calendar now = Calendar.getInstance();
        // For electric-market orders received by operation, the bill date is ignored and the base
        // date is today.
        Boolean flag = FscOrderSourceEnum.ELECTRIC_MARKET.getCode().equals(orderSource)
                && FscConstants.FscOrderReceiveType.OPERATION.equals(receiveType);
        //有开票日期时以开票日期为基准
        if (org.apache.commons.lang3.StringUtils.isNotBlank(billDateMax) && !flag) {
            // Only the leading yyyy-MM-dd part is parsed, and any text after it is ignored.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                // A bill date that cannot be parsed leaves the base date as now.
                log.error("日期转换异常");
            }
        }
        //账期规则为指定规则
        if (FscConstants.MerchantPayRule.MERCHANT_PAY_RULE_SPECIFY.equals(
                fscOrderInfoBO.getPayRule())) {
            // The specified-day rule needs the account day. With day 15, a base on the 20th moves
            // to the 15th of next month, and a base on the 10th stays in its month. Day 31 in a
            // 30-day month becomes the 30th.
            if (null == fscOrderInfoBO.getPayAccountDay()) {
                throw new FscBusinessException("191019", "订单指定账期日为空");
            }
            //获取当前天
            Integer day = now.get(Calendar.DATE);
            //若果天数大于等于
            if (day >= fscOrderInfoBO.getPayAccountDay()) {
                //月份+1
                now.add(Calendar.MONTH, 1);
            }
            //设置为账期日
            now.set(Calendar.DAY_OF_MONTH, Math.min(fscOrderInfoBO.getPayAccountDay(), now.getActualMaximum(Calendar.DAY_OF_MONTH)));

        }
        //业务节点规则
        if (FscConstants.MerchantPayRule.Merchant_PAY_RULE_BUSIESS_NODE.equals(
                fscOrderInfoBO.getPayRule())) {
            //账期天数
            if (null == fscOrderInfoBO.getPayNodeAccountDays()) {
                // The business-node rule adds the account days to the base date, so 30 days on a
                // base gives the date 30 days later.
                throw new FscBusinessException("191019", "订单账期天数为空");
            }
            //账期天数+now时间
            now.add(Calendar.DATE, fscOrderInfoBO.getPayNodeAccountDays());
        }
        // A pay rule that matches neither constant returns the base date unchanged.
        return now.getTime();
    }

    /**
     * 计算应付日期
     *
     * @param nodePayCycle
     * @param billDateMax
     * @return
     */
    private Date calShouldPayDateNew(String nodePayCycle, String billDateMax) {
        // The pay cycle in days, taken from the node's string value.
        Integer payDays = 0;
        // An empty cycle or the literal "null" means zero days. Any other non-numeric value throws
        // NumberFormatException.
        if (org.apache.commons.lang3.StringUtils.isEmpty(nodePayCycle) || nodePayCycle.equals("null")) {
            // An empty cycle or the text "null" counts as zero days, so the due date is the base
            // date.
            payDays = 0;
        } else
            payDays = Integer.valueOf(nodePayCycle);
        Calendar now = Calendar.getInstance();
        //有开票日期时以开票日期为基准
        if (org.apache.commons.lang3.StringUtils.isNotBlank(billDateMax)) {
            // Unlike calShouldPayDate, there is no source or receive-type exception, so any
            // non-blank bill date becomes the base.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");//小写的mm表示的是分钟
            try {
                now.setTime(sdf.parse(billDateMax));
            } catch (ParseException e) {
                // A bill date that cannot be parsed leaves the base date as now.
                log.error("日期转换异常");
            }
        }
        // A cycle of "30" moves the base 30 days later, and a negative cycle moves it earlier.
        now.add(Calendar.DATE, payDays);

        return now.getTime();
    }


    /**
     * 创建应付单
     *
     * @param fscShouldPayBOS
     * @param reqBO
     * @param invoiceNo
     */
    private void createShouldPay(List<FscShouldPayBO> fscShouldPayBOS, FscBillOrderInvoiceSignBusiReqBO reqBO,
                                 String invoiceNo) {
        //若应付不为空 调用应付创建服务
        if (!CollectionUtils.isEmpty(fscShouldPayBOS)) {
            // Every record gets the given invoice number, and the request's dock flag as its
            // settle platform.
            for (FscShouldPayBO fscShouldPayBO : fscShouldPayBOS) {
                //设置发票号
                fscShouldPayBO.setInvoiceNo(invoiceNo);
                // Set on the caller's list in place, so the caller sees these values too.
                fscShouldPayBO.setSettlePlatform(reqBO.getDockPaySettlePlatFormYn());

            }
            // The create request holds the same list object, so the accept order codes set below
            // are also sent.
            FscPayShouldPayCreateAtomReqBO fscPayShouldPayCreateAtomReqBO = new FscPayShouldPayCreateAtomReqBO();
            fscPayShouldPayCreateAtomReqBO.setFscShouldPayBOS(fscShouldPayBOS);
            //用户id
            fscPayShouldPayCreateAtomReqBO.setUserId(reqBO.getUserId());
            //user姓名
            fscPayShouldPayCreateAtomReqBO.setName(reqBO.getName());
            //用户名
            fscPayShouldPayCreateAtomReqBO.setUserName(reqBO.getUserName());
            //公司id
            fscPayShouldPayCreateAtomReqBO.setCompanyId(reqBO.getCompanyId());
            //公司name
            fscPayShouldPayCreateAtomReqBO.setCompanyName(reqBO.getCompanyName());
            //机构Id
            fscPayShouldPayCreateAtomReqBO.setOrgId(reqBO.getOrgId());
            //机构name
            fscPayShouldPayCreateAtomReqBO.setOrgName(reqBO.getOrgName());
            //验收单code
            List<String> acceptOrderCodes = fscShouldPayMapper.selectAcceptOrderCode(reqBO.getOrderId());
            // Every should-pay record gets the same comma-joined accept order codes of the
            // request's order.
            String acceptOrderCode = String.join(",", acceptOrderCodes);
            for (FscShouldPayBO bo : fscShouldPayBOS) {
                bo.setAcceptOrderCode(acceptOrderCode);
            }
            // A non-success answer throws 193011 with the service's message.
            FscPayShouldPayCreateAtomRspBO fscPayShouldPayCreateAtomRspBO = fscPayShouldPayCreateAtomService.dealShouldPayCreate(fscPayShouldPayCreateAtomReqBO);
            if (!"0000".equals(fscPayShouldPayCreateAtomRspBO.getRespCode())) {
                throw new FscBusinessException("193011", fscPayShouldPayCreateAtomRspBO.getRespDesc());
            }
        }
    }

    /**
     * Moves the order on from its current state with the confirm flag set.
     */
    private void dealWorkFlow(FscOrderPO fscOrderPo) {
        // The transition uses the order's current state as the starting point.
        FscOrderStatusFlowAtomReqBO fscOrderStatusFlowAtomReqBO = new FscOrderStatusFlowAtomReqBO();
        //业务名字
        fscOrderStatusFlowAtomReqBO.setBusiName(BUSI_NAME);
        //订单id
        fscOrderStatusFlowAtomReqBO.setOrderId(fscOrderPo.getFscOrderId());
        //当前状态
        fscOrderStatusFlowAtomReqBO.setCurStatus(fscOrderPo.getOrderState());
        // Unlike the audit-flag transitions in the two main methods, this one passes the confirm
        // flag.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("confirmFlag", FscConstants.BillOrderConfirmFlag.CONFIRM);
        fscOrderStatusFlowAtomReqBO.setParamMap(paramMap);
        FscOrderStatusFlowAtomRspBO fscOrderStatusFlowAtomRspBO = fscOrderStatusFlowAtomService.dealStatusFlow(fscOrderStatusFlowAtomReqBO);
        // Fails with the flow service's own code and message.
        if (!fscOrderStatusFlowAtomRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(fscOrderStatusFlowAtomRspBO.getRespCode(), fscOrderStatusFlowAtomRspBO.getRespDesc());
        }

    }


    /**
     * 审批流程
     *
     * @param reqBO           入参
     * @param order           结算单
     * @param individuallyPay 是否单独付款
     * @return
     */
    private Boolean invokeUacTask(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO,
                                  FscOrderPO order, boolean individuallyPay) {
        UacNoTaskAuditCreateReqBO auditCreateReqBO = new UacNoTaskAuditCreateReqBO();
        // getUserId and getOrgId must be non-null, because both are converted with toString.
        auditCreateReqBO.setCreateOperId(reqBO.getUserId().toString());
        auditCreateReqBO.setCreateOperName(reqBO.getName());
        auditCreateReqBO.setCreateOperDept(reqBO.getOrgName());
        auditCreateReqBO.setIsSaveCreateLog(true);
        //查询结算单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(order.getFscOrderId());
        // The stored order is reloaded to read its source, make type and receive type for the menu
        // choice.
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        // Individual receivers use M001008. Others use M001007, except electric-area orders made
        // by operation and received by purchase, which use the dedicated process.
        if (individuallyPay) {
            if (FscOrderSourceEnum.ELECTRIC_AREA.getCode().equals(fscOrderPO.getOrderSource())
                    && FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderPO.getMakeType())
                    && FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPO.getReceiveType())) {
                //采购运营中心 电销单位 运营采购 进单发起签收
                auditCreateReqBO.setMenuId("FSC_ARGEE_DOWN_ORDER_INVOICE_PROCESS");
            } else {
                //生产应付 创建审批
                auditCreateReqBO.setMenuId("M001007");
            }
        } else {
            //不生产应付 创建审批
            auditCreateReqBO.setMenuId("M001008");
        }
        // The org comes from the request, not from the settlement.
        auditCreateReqBO.setOrgId(reqBO.getOrgId().toString());
        List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
        UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
        // Sales approvals use the invoice approval object type, unlike the settlement overload.
        uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
        uacNoTaskAuditCreateInfoReqBO.setOrderId(order.getFscOrderId());
        List<ApprovalObjBO> approvalObjBOList = new ArrayList<>();
        ApprovalObjBO approvalObjBO = new ApprovalObjBO();
        approvalObjBO.setObjId(order.getFscOrderId().toString());
        approvalObjBO.setObjName("销售结算单审批");
        approvalObjBO.setObjType(FscConstants.AuditObjType.ORDER_INVOICE_APPROVAL);
        approvalObjBOList.add(approvalObjBO);
        uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjBOList);
        createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
        auditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
        log.info("审批入参================" + JSON.toJSONString(auditCreateReqBO));
        UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(auditCreateReqBO);
        log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
        // Unlike the settlement overload, a missing flow does not throw here. The flag is
        // returned, and dealApproval decides.
        if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
            throw new FscBusinessException("191019", uacNoTaskAuditCreateRspBO.getRespDesc());
        }
        // 通知待审批岗位人员
        FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
        taskPo.setFscOrderId(order.getFscOrderId());
        List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
        // When there are no pending candidates, no notice is sent.
        if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
            DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO = new DycStationOrgSelectUserNameReqBO();
            // Only users of the first pending station are notified.
            dycStationOrgSelectUserNameReqBO.setStationId(Long.valueOf(pendAuditPostIdList.get(0).getTaskOperId()));
            DycStationOrgSelectUserNameRspBO dycStationOrgSelectUserNameRspBO = dycStationOrgSelectUserNameService.selectUserName(dycStationOrgSelectUserNameReqBO);
            // Nothing is sent when the station lookup returns no users.
            if (dycStationOrgSelectUserNameRspBO != null && !CollectionUtils.isEmpty(dycStationOrgSelectUserNameRspBO.getUserList())) {
                //包装消息通知入参
                FscSendNotificationExtAtomReqBO fscSendNotificationExtAtomReqBO = new FscSendNotificationExtAtomReqBO();
                fscSendNotificationExtAtomReqBO.setTitel("销售结算_");
                // The message names the settlement's order number.
                fscSendNotificationExtAtomReqBO.setText("【示例集团】您有待审批的销售结算单"
                        + order.getOrderNo() + "已提交至您处审批，请及时处理。");
                fscSendNotificationExtAtomReqBO.setUserId(reqBO.getUserId());
                // Receivers are the distinct user ids of the first pending station.
                fscSendNotificationExtAtomReqBO.setReceiveIds((List) dycStationOrgSelectUserNameRspBO.getUserList().stream().map(UserBO::getUserId).distinct().collect(Collectors.toList()));
                fscSendNotificationExtAtomService.sendNotification(fscSendNotificationExtAtomReqBO);
            }
        }
        // A failure to mark the to-do done is logged and does not change the result.
        try {
            //账款中心通知待办已完成
            taskTodoWaitService.syncNotifyAccountWaitDone(order.getFscOrderId());
        } catch (Exception e) {
            log.error("dealCreate -通知待办失败- error:{}", e);
        }
        // Returns true when no audit flow was found.
        return uacNoTaskAuditCreateRspBO.getNotFindFlag();
    }


    /**
     * 处理审批流
     *
     * @param reqBO 入参
     */
    private void dealApproval(FscBillSendSaleFscOrderApplyAbilityReqBO reqBO, FscBillOrderCreateBusiRspBO rspBO) {
        //循环结算单
        for (Long l : reqBO.getFscOrderIds()) {
            // Each settlement id is processed in turn, and a failure on one stops the remaining
            // ones after the earlier ones were updated.
            FscOrderPO order = new FscOrderPO();
            order.setFscOrderId(l);
            // The stored order is loaded for its number, buyer, receive type and state.
            order = fscOrderMapper.getModelBy(order);

            // 结算单明细的规格型号长度校验
            FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
            fscOrderItemPO.setFscOrderId(l);
            List<FscOrderItemPO> fscOrderItemList = fscOrderItemMapper.getList(fscOrderItemPO);
            // A settlement with no items stops with 193008 and names its order number.
            if (CollectionUtils.isEmpty(fscOrderItemList)) {
                throw new FscBusinessException("193008", "销售结算单：" + order.getOrderNo() + "，查询结算订单明细为空！");
            }
            int index = 1;
            for (FscOrderItemPO po : fscOrderItemList) {
                // Specification text of more than 120 characters on any item blocks the order. The
                // reported row index starts at 1.
                if (org.apache.commons.lang3.StringUtils.isNotBlank(po.getSpecificationsModel()) && po.getSpecificationsModel().length() > 120) {
                    // The first item longer than 120 characters stops the loop, for example a
                    // 121-character value on the second item reports row 2.
                    throw new FscBusinessException("193004", "销售结算单：" + order.getOrderNo() + "，第" + index + "行规格型号不可超过120字符，请重新修改之后进行提交！");
                }
                index++;
            }

            //删除推送销售单临时数据
            fscOrderMapper.deleteOrderSendTemp(l);
            // The send temp row is a JSON copy of the request, rebuilt for each settlement after
            // its old one was deleted.
            FscOrderPO fscSendTemp = JSON.parseObject(JSONObject.toJSONString(reqBO), FscOrderPO.class);
            fscSendTemp.setFscOrderId(l);
            //设置下游人员信息
            fscSendTemp.setYcDeptId(reqBO.getDeptId().toString());
            fscSendTemp.setYcDeptName(reqBO.getDeptName());
            fscSendTemp.setYcPersonId(reqBO.getPersonId().toString());
            fscSendTemp.setYcPersonName(reqBO.getPersonName());
            //买方编号
            fscSendTemp.setBuynerNo(order.getBuynerNo());
            //买方名称
            fscSendTemp.setBuynerName(order.getBuynerName());
            log.debug("========推送销售单申请临时保存信息：" + JSONObject.toJSONString(fscSendTemp));
            // The buyer number and name come from the stored order.
            fscOrderMapper.insertOrderSendTemp(fscSendTemp);
            //收款类型非个人时为单独付款
            boolean individuallyPay = !order.getReceiveType().equals(FscConstants.FscOrderReceiveType.INDIVIDUAL) ? true : false;
            Boolean uacFlag = invokeUacTask(reqBO, order, individuallyPay);
            //结算单更新对象
            FscOrderPO fscOrderPO = new FscOrderPO();
            //未找到审批流程
            if (uacFlag && individuallyPay) {
                // When no flow is found, orders whose receive type is not INDIVIDUAL stop here,
                // and INDIVIDUAL ones go on to be marked approved without an audit.
                throw new FscBusinessException("190000", "请联系管理员配置结算单审批流！");
            }
            // Without a flow, the order's send state is marked not audited, its state is set to
            // approval pass, and the response is flagged.
            if (uacFlag) {
                fscOrderPO.setSendState(FscOrderSendStateEnum.NOT_AUDIT.getCode());
                fscOrderPO.setOrderState(FscConstants.FscInvoiceOrderState.APPROVAL_PASS);
                rspBO.setApprovalFlag(true);
            }
            //查询审批流中的岗位
            if (!uacFlag) {
                // With a flow, the order records the send station, send state, sign application
                // time, send time and sender.
                FscTaskCandidatePO taskPo = new FscTaskCandidatePO();
                taskPo.setFscOrderId(l);
                List<FscApprovalTaskQueryBO> pendAuditPostIdList = fscTaskCandidateMapper.getPendAuditPostIdList(taskPo);
                //签收申请时间
                fscOrderPO.setSignApplyTime(new Date());
                // Pending posts become the send station, with duplicates dropped and a trailing
                // comma, for example "11,12,".
                if (!CollectionUtils.isEmpty(pendAuditPostIdList)) {
                    List<String> auditedPostIdList = pendAuditPostIdList.stream().map(FscApprovalTaskQueryBO::getTaskOperId).distinct().collect(Collectors.toList());
                    //签收岗位
                    fscOrderPO.setSendStation(Joiner.on(",").join(auditedPostIdList) + ",");
                }
                //等待审批结算单状态
                fscOrderPO.setSendState(FscOrderSendStateEnum.NO_AUDIT.getCode());
                //发起审批时间
                fscOrderPO.setSendApplyTime(new Date());
                //发起审批id
                fscOrderPO.setSendUserId(reqBO.getUserId());
                //发起审批name
                fscOrderPO.setSendUserName(reqBO.getName());
            }
            //结算单单据id
            fscOrderPO.setFscOrderId(l);
            //签收人id
            fscOrderPO.setOperatorId(reqBO.getUserId());
            //签收人name
            fscOrderPO.setOperatorName(reqBO.getName());
            //字段赋值：运营中心
            String operationNo = String.valueOf(reqBO.getOrgId());
            // The same operation-center rule as in the settlement paths, based on the current
            // user's org path.
            String[] split = proOrg.split(",");
            String[] pur = reqBO.getOrgPath().split("-");
            for (String pro : split) {
                for (String t : pur) {
                    if (pro.equals(t)) {
                        operationNo = pro;
                        break;
                    }
                }
            }
            // No name lookup follows here, so only the operation number is updated.
            fscOrderPO.setOperationNo(operationNo);
            // The update object carries only the fields set in this method for this settlement id.
            fscOrderMapper.updateById(fscOrderPO);
            // Only the AGR_DOWN web source advances the order status here.
            if (reqBO.getWebSource() != null && reqBO.getWebSource().equals(FscConstants.FscWebSource.AGR_DOWN)) {
                // The order loaded before the update is passed, so the transition starts from its
                // earlier state.
                dealWorkFlow(order);
            }
        }
    }
}
