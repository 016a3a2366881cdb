/*
 * Creates payment request bills from should-pay rows, together with the records attached to them.
 * dealPayBillCreate works in one of two ways. It either takes selected existing lines, which
 * updateShouldPay reserves, spreads over sales items and may append to a live bill, or it takes
 * new rows from insertShouldPay followed by a settle check. It then writes the bill, attachments,
 * extension, capital-plan links and drafts, and on submit it occupies funds and starts approval
 * and the status flow. dealPayBillWelfareCreate follows the same path without funds or approval.
 * The request object is shared state: helpers write the total, payer, payee, contract and order
 * number onto it for the steps that follow, so call order matters.
 */
package com.zenronix.fsc.pay.atom.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.authority.busi.api.DycStationOrgSelectUserNameService;
import com.zenronix.fsc.bill.ability.api.FscBillAddPushLogAbilityService;
import com.zenronix.fsc.bill.ability.api.FscBillOrderSettleCheckAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscBillDealPushLogAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityReqBO;
import com.zenronix.fsc.bill.ability.bo.FscBillOrderSettleCheckAbilityRspBO;
import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.bo.FscContractPlanItemBO;
import com.zenronix.fsc.bo.FscNoTaskAuditOrderAuditNoticeBO;
import com.zenronix.fsc.bo.FscOrderPayItemBO;
import com.zenronix.fsc.bo.FscUacApproveEntrustBO;
import com.zenronix.fsc.bo.UocApprovalLogBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.api.FscSendNotificationExtAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.busibase.busi.api.FscDictionaryBusiService;
import com.zenronix.fsc.busibase.external.api.bo.FscDraftReleaseOccReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscUnifySettleFundingPlanRspBO;
import com.zenronix.fsc.busibase.external.api.esb.FscDraftReleaseOccService;
import com.zenronix.fsc.busibase.external.api.esb.FscUnifySettleRelatedInterfacesAtomService;
import com.zenronix.fsc.common.ability.api.FscReleaseFundPlanAbilityService;
import com.zenronix.fsc.common.ability.api.FscUnifySettleTokenAbilityService;
import com.zenronix.fsc.common.ability.bo.FscDraftAbilityBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityReqBO;
import com.zenronix.fsc.common.ability.bo.QryUnifySettleTokenAbilityRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.constants.FscOrderFlowProcKeyEnum;
import com.zenronix.fsc.constants.FscShouldPayNoEnum;
import com.zenronix.fsc.dao.FscAttachmentMapper;
import com.zenronix.fsc.dao.FscDraftInfoMapper;
import com.zenronix.fsc.dao.FscInvoiceMapper;
import com.zenronix.fsc.dao.FscMerchantPayeeMapper;
import com.zenronix.fsc.dao.FscOperateCapitalPlanMapper;
import com.zenronix.fsc.dao.FscOrderExtMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderPayDetailMapper;
import com.zenronix.fsc.dao.FscOrderPayItemMapper;
import com.zenronix.fsc.dao.FscPayItemSerialMapper;
import com.zenronix.fsc.dao.FscPlanPayItemMapper;
import com.zenronix.fsc.dao.FscShouldPayForOrderClaimMapper;
import com.zenronix.fsc.dao.FscShouldPayMapper;
import com.zenronix.fsc.dao.FscTaskCandidateMapper;
import com.zenronix.fsc.dao.UocApprovalLogMapper;
import com.zenronix.fsc.enums.FscOrderTypeEnum;
import com.zenronix.fsc.enums.FscPayTypeEnum;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.pay.atom.api.FscPayBillCreateAtomService;
import com.zenronix.fsc.pay.atom.api.FscPayBillDetailAssemblyAtomService;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomReqBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillCreateAtomRspBO;
import com.zenronix.fsc.pay.atom.bo.FscPayBillDetailAssemblyAtomReqBO;
import com.zenronix.fsc.pay.task.service.TaskTodoWaitService;
import com.zenronix.fsc.po.FscAttachmentPO;
import com.zenronix.fsc.po.FscDraftInfoPO;
import com.zenronix.fsc.po.FscInvoicePO;
import com.zenronix.fsc.po.FscMerchantPayeePO;
import com.zenronix.fsc.po.FscOperateCapitalPlanPO;
import com.zenronix.fsc.po.FscOrderExtPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderPayDetailPO;
import com.zenronix.fsc.po.FscOrderPayItemPO;
import com.zenronix.fsc.po.FscPayItemSerialPO;
import com.zenronix.fsc.po.FscPlanPayItemPo;
import com.zenronix.fsc.po.FscShouldPayPO;
import com.zenronix.fsc.po.UocApprovalLogPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uac.ability.UacNoTaskAuditCreateAbilityService;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateInfoReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateReqBO;
import com.zenronix.uac.ability.bo.UacNoTaskAuditCreateRspBO;
import com.zenronix.uac.bo.common.ApprovalObjBO;
import com.zenronix.uac.exception.BusinessException;
import com.zenronix.umc.general.ability.api.UmcQryErpCodeAbilityService;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryErpCodeRspBO;
import com.zenronix.uoc.base.constants.UocCoreConstant;
import com.zenronix.uoc.common.ability.api.PebExtOrderSettleTypeUpdateAbilityService;
import com.zenronix.uoc.common.ability.api.PebExtUnifySettlePersonQryAbilityService;
import com.zenronix.uoc.common.ability.api.UocSalesSingleDetailsListQueryAbilityService;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtOrderSettleTypeUpdateAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettlePersonQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityReqBO;
import com.zenronix.uoc.common.ability.bo.PebExtUnifySettleTokenQryAbilityRspBO;
import com.zenronix.uoc.common.ability.bo.UocPebChildOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebOrderItemAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocPebUpperOrderAbilityBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryReqBO;
import com.zenronix.uoc.common.ability.bo.UocSalesSingleDetailsListQueryRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

import com.zenronix.fsc.dao.FscMerchantMapper;
import com.zenronix.fsc.po.FscMerchantPO;
import com.zenronix.plugin.encoded.service.CfcRedisSerialService;
import java.math.RoundingMode;
import cn.hutool.core.util.ObjectUtil;
import com.zenronix.cfc.ability.api.CfcUniteParamQryListPageAbilityService;
import com.zenronix.cfc.ability.api.UmcQrySupBankInfoAbilityService;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityReqBO;
import com.zenronix.cfc.ability.bo.CfcUniteParamQryListPageAbilityRspBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceReqBO;
import com.zenronix.cfc.ability.bo.UmcQrySupBankInfoAbilityServiceRspBO;
import com.zenronix.cfc.ability.bo.UmcSupBankBO;
import com.zenronix.fsc.busibase.atom.api.FscMerchantPayeeAtomQryListService;
import com.zenronix.fsc.dao.FscAccountMapper;
import com.zenronix.fsc.dao.FscLegalCompanyMapper;
import com.zenronix.umc.general.ability.api.CrcQrySupplierBankListAbilityService;
import com.zenronix.umc.general.ability.api.UmcDycEnterpriseOrgQryDetailAbilityService;
import com.zenronix.umc.general.ability.api.UmcQryMemLegalOrgInfoAbilityService;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityReqBO;
import com.zenronix.umc.general.ability.bo.CrcQrySupplierBankListAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityReqBO;
import com.zenronix.umc.general.ability.bo.UmcDycEnterpriseOrgQryDetailAbilityRspBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceReqBO;
import com.zenronix.umc.general.ability.bo.UmcQryMemLegalOrgInfoAbilityServiceRspBO;
import com.zenronix.umc.general.ability.bo.UmcSupplierPayeeAccountBO;
import org.springframework.transaction.annotation.Transactional;
import cn.hutool.core.convert.Convert;
import com.zenronix.fsc.bo.FscAuditBaseBo;
import com.zenronix.fsc.bo.FscTodoBO;
import com.zenronix.fsc.busibase.atom.api.FscAuditOrderCreateAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAuditOrderCreateAtomRspBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowReqBO;
import com.zenronix.fsc.busibase.external.api.bo.FscOsWorkFlowRspBO;
import com.zenronix.fsc.busibase.external.api.osworkflow.FscOsworkflowWhetherChartAtomService;
import com.zenronix.osworkflow.approve.ability.EacProjectAbilityService;
/*
 * 付款单创建原子服务实现
 */
@Service
public class FscPayBillCreateAtomServiceImpl implements FscPayBillCreateAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscPayBillCreateAtomServiceImpl.class);
    /**
     * 销售单详情查询tabId
     */
    @Value("${saleOrderTabId:30001}")
    private Integer SALE_ORDER_TAB_ID;
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscShouldPayMapper fscShouldPayMapper;
    @Autowired
    private FscOrderPayItemMapper fscOrderPayItemMapper;
    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;
    @Autowired
    private UacNoTaskAuditCreateAbilityService uacNoTaskAuditCreateAbilityService;
    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;
    @Autowired
    private FscInvoiceMapper fscInvoiceMapper;
    @Autowired
    private FscMerchantPayeeMapper fscMerchantPayeeMapper;
    @Resource
    private FscOrderPayDetailMapper fscOrderPayDetailMapper;
    /**
     * Holds one counter row per should-pay basis number. updateShouldPay reads the row and then
     * inserts it or advances it by one for each selected line it links to a bill.
     */
    @Resource
    private FscPayItemSerialMapper fscPayItemSerialMapper;
    /**
     * Checks the sign-off data and settle type of the orders behind newly created should-pay rows.
     * Anything other than "0000" stops bill creation before the bill row is written.
     */
    @Autowired
    private FscBillOrderSettleCheckAbilityService fscBillOrderSettleCheckAbilityService;
    @Autowired
    private UocSalesSingleDetailsListQueryAbilityService uocSalesSingleDetailsListQueryAbilityService;
    @Autowired
    private PebExtOrderSettleTypeUpdateAbilityService pebExtOrderSettleTypeUpdateAbilityService;
    @Autowired
    private FscPlanPayItemMapper fscPlanPayItemMapper;
    @Autowired
    private FscOrderExtMapper fscOrderExtMapper;
    @Autowired
    private PebExtUnifySettlePersonQryAbilityService pebExtUnifySettlePersonQryAbilityService;
    /**
     * A comma-separated list of org ids. When isprofess is "0", each id is compared with the
     * segments of the request's org path. A match becomes the operation number stored on the bill
     * and on the new should-pay rows.
     */
    @Value("${fsc.main.pro.org:100096,100100}")
    private String proOrg;
    @Autowired
    private FscShouldPayForOrderClaimMapper fscShouldPayForOrderClaimMapper;
    @Autowired
    private FscDraftInfoMapper fscDraftInfoMapper;
    @Autowired
    private FscDraftReleaseOccService draftReleaseOccService;
    @Autowired
    private FscUnifySettleRelatedInterfacesAtomService fscUnifySettleRelatedInterfacesAtomService;
    @Autowired
    private FscOperateCapitalPlanMapper fscOperateCapitalPlanMapper;
    @Autowired
    private FscBillAddPushLogAbilityService fscBillAddPushLogAbilityService;
    @Autowired
    private FscReleaseFundPlanAbilityService fscReleaseFundPlanAbilityService;
    @Autowired
    private FscTaskCandidateMapper fscTaskCandidateMapper;
    @Autowired
    private DycStationOrgSelectUserNameService dycStationOrgSelectUserNameService;
    @Autowired
    private FscSendNotificationExtAtomService fscSendNotificationExtAtomService;
    @Autowired
    private TaskTodoWaitService taskTodoWaitService;
    @Autowired
    private UocApprovalLogMapper uocApprovalLogMapper;
    @Autowired
    private FscDictionaryBusiService fscDictionaryBusiService;
    @Autowired
    private FscUnifySettleTokenAbilityService fscUnifySettleTokenAbilityService;
    @Autowired
    private UmcQryErpCodeAbilityService umcQryErpCodeAbilityService;
    /**
     * Compared as text with the SUB_ORG_ID of the unified-settlement person rows in insertExt. For
     * enterprise purchase, a row whose org matches supplies the unified org, department and person
     * instead of the first row.
     */
    @Value("${OPER_ORG_ID:436}")
    private String operOrgId;
    /**
     * Compared with the payer id of the stored bill in occupyFundsPlan. When they are equal, the
     * push log goes through savePushLog; any other payer uses savePurchasePushLog, on both the
     * success and the failure path.
     */
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    /**
     * Called from updateShouldPay with a JSON copy of the request and the new bill id. Any
     * exception it throws is logged and swallowed, so bill creation goes on without the assembled
     * details.
     */
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    /*
     *创建付款单
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        // The response object is passed into updateShouldPay, which fills in the payer and payee
        // ids, and into invokeUacNoTask, which adds approval notices. The bill id and result code
        // are set on it only at the end of the normal path.
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        //付款单id
        Long fscOrderId = Sequence.getInstance().nextId();
        // Holds the order ids behind the should-pay lines and later drives the settle-type sync.
        // updateShouldPay returns null only after it has set payFscOrderId. The early return tests
        // payFscOrderId on the request, so a request that already carries one also returns early.
        List<Long> orderIdList = null;
        //商品中心id或 商超编码 百货 二级组织
        //fsc.main.pro.org=100096,100100
        String operationNo = String.valueOf(atomReqBO.getOrgId());
        //处理上报主体编码 如果是是商品中心 取商超
        if ("0".equals(atomReqBO.getIsprofess())) {
            //商超组织数组
            String[] org1 = proOrg.split(",");
            //直购组织数据
            String[] pur = atomReqBO.getOrgPath().split("-");
            //去交集
            for (String pro : org1) {
                // Each configured org is compared with every segment of the org path split on "-".
                // When no segment matches, operationNo keeps String.valueOf(orgId), which is the
                // text "null" when orgId is missing. A null org path throws on split.
                for (String t : pur) {
                    // The outer loop does not stop on a match: if the org path holds several
                    // configured entries, the last match in proOrg order wins. For example proOrg
                    // "100096,100100" and path "1-100096-100100" gives "100100".
                    if (pro.equals(t)) {
                        //上报组织id=商超  结算组织id=直购
                        operationNo = pro;
                        // This break leaves only the inner loop, so the next configured
                        // organisation is still checked against the path.
                        break;
                    }
                }
            }
        }
        /*根据销售单号或订单id查询销售单信息
         用于后续扩展信息中的供应商信息
         */
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = new UocSalesSingleDetailsListQueryRspBO();
        //从应付转付款
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // For selected lines, updateShouldPay checks that they agree on type, payer, payee,
            // pay type and contract, and then reserves their amounts. It allocates them over sales
            // items and copies the sales query result into the empty response object, which
            // insertExt later reads for supplier data.
            orderIdList = updateShouldPay(atomReqBO, fscOrderId, atomRspBO, uocSalesSingleDetailsListQueryRspBO);
            //存在同样的付款单，需要追加
            if (atomReqBO.getPayFscOrderId() != null) {
                //付款单id
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                //插入草稿箱信息到fsc_draft_info
                insertDraft(atomReqBO, atomRspBO.getFscOrderId());
                //占用资金计划
                if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
                    // On the append path a submit occupies funds against the reused bill id. No
                    // bill, extension, capital-plan link or approval is created for that reused
                    // bill.
                    occupyFundsPlan(atomReqBO, atomRspBO.getFscOrderId());
                }
                return atomRspBO;
            }
        } else {
            // With no selected lines, new should-pay rows and their pay items are built from
            // fscShouldPayBOS before the bill row exists. The returned list holds each new row's
            // order id in input order and may contain nulls.
            orderIdList = insertShouldPay(atomReqBO, fscOrderId, operationNo);
            //校验订单的签收信息及结算方式
            FscBillOrderSettleCheckAbilityReqBO checkAbilityReqBO = new FscBillOrderSettleCheckAbilityReqBO();
            // This runs only for should-pay lines that were newly created here; the order
            // settlement check must return "0000" or creation stops.
            checkAbilityReqBO.setOrderIds(orderIdList);
            // settleType is taken from the request as it stands. userType is PRO only when
            // isprofess is exactly "0"; null, empty or any other value gives PUR.
            checkAbilityReqBO.setSettleType(atomReqBO.getSettleType());
            checkAbilityReqBO.setUserType(!StringUtils.isEmpty(atomReqBO.getIsprofess()) && "0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            FscBillOrderSettleCheckAbilityRspBO checkAbilityRspBO = fscBillOrderSettleCheckAbilityService.dealOrderSettleCheck(checkAbilityReqBO);
            // getRespCode() is the object on which equals is called. A null code therefore throws
            // NullPointerException instead of a business error, and any other non-"0000" code is
            // rethrown with its own description.
            if (!checkAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(checkAbilityRspBO.getRespCode(), checkAbilityRspBO.getRespDesc());
            }
        }

        //创建付款单
        insertOrder(atomReqBO, fscOrderId, operationNo);
        //插入附件信息
        insertAttachment(atomReqBO.getAttachmentList(), fscOrderId);
        //插入扩展信息
        insertExt(atomReqBO, fscOrderId, uocSalesSingleDetailsListQueryRspBO);
        //提交
        if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
            //如果采用结算平台
            if (atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
                //插入合同资金计划关系表
                insertContractPlanItem(atomReqBO, fscOrderId, 1);
                //对接结算平台的项目单位-驱动付款单流程
                invokeStatusStartTask(atomReqBO, fscOrderId);
            } else if ((!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) && atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 2 && atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2)
                    //| 行业云直购不走结算的也需要封装资金计划占用明细数据
                    || ("0".equals(atomReqBO.getIsprofess()) && atomReqBO.getTradeMode() != null && (atomReqBO.getTradeMode() == 1 || (atomReqBO.getTradeMode() == 2 && Integer.valueOf("3").equals(atomReqBO.getOrderSource())) || (atomReqBO.getTradeMode() == 2 && atomReqBO.getOrderType() != null && atomReqBO.getOrderType() == 4)))) {
                //插入资金计划关联表
                insertContractPlanItem(atomReqBO, fscOrderId, 2);
            }
        } else {
            //暂存
            //设置流程定义key
            FscOrderPO fscOrderPO = new FscOrderPO();
            // On a save the bill row already exists in the CANCEL state set by insertOrder, and
            // this PO updates it by id. The branch conditions match the submit branch. Type 1
            // links apply to dock flag 1 with selected lines. Type 2 links apply to dock flag 2
            // with trade mode 2, or to isprofess "0" with trade mode 1, or trade mode 2 with order
            // source 3 or order type 4.
            fscOrderPO.setFscOrderId(fscOrderId);
            // orderFlow starts as PAY and becomes SETTLE_PLAT_FORM_PAY only in the
            // settlement-platform branch. The process key string is then looked up from
            // FscOrderFlowProcKeyEnum by the flow number as text.
            Integer orderFlow = FscConstants.OrderFlow.PAY;
            // When saving without submitting, the flow key is stored so that a later submit can
            // start the right process.
            if (atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
                //插入合同资金计划关系表
                insertContractPlanItem(atomReqBO, fscOrderId, 1);
                orderFlow = FscConstants.OrderFlow.SETTLE_PLAT_FORM_PAY;
            } else if ((!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) && atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 2 && atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2)
                    //| 行业云直购不走结算的也需要插入资金计划关联表
                    || ("0".equals(atomReqBO.getIsprofess()) && atomReqBO.getTradeMode() != null && (atomReqBO.getTradeMode() == 1 || (atomReqBO.getTradeMode() == 2 && Integer.valueOf("3").equals(atomReqBO.getOrderSource())) || (atomReqBO.getTradeMode() == 2 && atomReqBO.getOrderType() != null && atomReqBO.getOrderType() == 4)))) {
                //插入资金计划关联表
                insertContractPlanItem(atomReqBO, fscOrderId, 2);
            }
            //定义流程定义key
            String procKey = FscOrderFlowProcKeyEnum.getInstance(orderFlow + "").getDescr();
            //企业（个体工商户）/行业云平台走“预付款”流程
            if (FscConstants.OrderFlow.PAY.equals(orderFlow) && ("1".equals(atomReqBO.getIsprofess()) || !StringUtils.isEmpty(atomReqBO.getIndividually()) || (atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2))) {
                // Only the PAY flow can be redirected to DOWN_PAY. That happens for isprofess "1",
                // for any non-empty individually value, or for trade mode 2. A settlement-platform
                // save keeps its own key even when these conditions hold.
                procKey = FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr();
            }
            fscOrderPO.setOrderFlowKey(procKey);
            fscOrderMapper.updateById(fscOrderPO);
        }
        // The sync is skipped only when no order ids were collected. INSPECTION is always sent as
        // the settle type, whatever settleType the request carried and whether it was a save or a
        // submit.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            /**
             * 同步订单结算类型
             * 入参
             *  <settlementType>1</settlementType>
             *              <!--1、验收后结算；2、发货后结算-->
             *              <userType>0</userType>
             *              <!--0企业，1非企业-->
             *              <orderIds>
             *                 <!--1..unbounded 集合-->
             *                 <orderId>1</orderId>
             *                 <!--1..1 集合，订单id，支持批量-->
             *              </orderIds>
             *
             */
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            // Unlike the settle check above, this test has no empty check. The result is the same
            // either way: PRO for "0", PUR otherwise.
            settleReqBO.setUserType("0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION); // 1、验收后结算；2、发货后结算
            settleReqBO.setOrderIds(orderIdList);
            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            // A failure to sync the settle type is only logged and does not undo the bill.
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                // The error is only logged, so an order can keep its old settle type while the
                // bill exists.
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }

        }
        //插入草稿箱信息到fsc_draft_info
        insertDraft(atomReqBO, fscOrderId);
        //占用资金计划
        if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
            // Funds are occupied only on submit. occupyFundsPlan decides for itself from the dock
            // flag, trade mode, isprofess, order source and order type whether anything is pushed.
            // It pushes only when capital plan rows are linked to this bill.
            occupyFundsPlan(atomReqBO, fscOrderId);
            // The approval and status start follow funds occupation, so a funds failure stops the
            // bill before any approval exists.
            if (atomReqBO.getDockPaySettlePlatFormYn() == null || atomReqBO.getDockPaySettlePlatFormYn() != 1 || CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
                // Settlement-platform bills with selected lines were already started by
                // invokeStatusStartTask above, so only the other bills get the approval and PAY
                // status start here. pushFlag is set to true only on this path.
                invokeUacNoTask(atomReqBO, fscOrderId, atomRspBO);
                atomRspBO.setPushFlag(true);
            }
        }
        // The response carries the newly generated bill id. The reused-bill id is returned only on
        // the early append path.
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }


    /*
     *创建付款单
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillWelfareCreate(FscPayBillCreateAtomReqBO atomReqBO) {
        // This path writes no capital-plan links and occupies no funds, on either save or submit.
        // On the append path it only adds draft rows to the reused bill.
        FscPayBillCreateAtomRspBO atomRspBO = new FscPayBillCreateAtomRspBO();
        //付款单id
        Long fscOrderId = Sequence.getInstance().nextId();
        List<Long> orderIdList = null;
        //商品中心id或 商超编码 百货 二级组织
        //fsc.main.pro.org=100096,100100
        String operationNo = String.valueOf(atomReqBO.getOrgId());
        //处理上报主体编码 如果是是商品中心 取商超
        if ("0".equals(atomReqBO.getIsprofess())) {
            //商超组织数组
            String[] org1 = proOrg.split(",");
            //直购组织数据
            String[] pur = atomReqBO.getOrgPath().split("-");
            //去交集
            for (String pro : org1) {
                // This is the same intersection as in dealPayBillCreate. The outer loop never
                // stops early, so the last configured org that also appears in the org path
                // becomes the operation number.
                for (String t : pur) {
                    if (pro.equals(t)) {
                        //上报组织id=商超  结算组织id=直购
                        operationNo = pro;
                        break;
                    }
                }
            }
        }
        /*根据销售单号或订单id查询销售单信息
         用于后续扩展信息中的供应商信息
         */
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = new UocSalesSingleDetailsListQueryRspBO();
        //从应付转付款
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            // A reused bill here only gets its draft rows. Funds are not occupied even when the
            // request is a submit.
            orderIdList = updateShouldPay(atomReqBO, fscOrderId, atomRspBO, uocSalesSingleDetailsListQueryRspBO);
            //存在同样的付款单，需要追加
            if (atomReqBO.getPayFscOrderId() != null) {
                //付款单id
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                //插入草稿箱信息到fsc_draft_info
                insertDraft(atomReqBO, atomRspBO.getFscOrderId());
                return atomRspBO;
            }
        } else {
            orderIdList = insertShouldPay(atomReqBO, fscOrderId, operationNo);
            //校验订单的签收信息及结算方式
            FscBillOrderSettleCheckAbilityReqBO checkAbilityReqBO = new FscBillOrderSettleCheckAbilityReqBO();
            checkAbilityReqBO.setOrderIds(orderIdList);
            checkAbilityReqBO.setSettleType(atomReqBO.getSettleType());
            checkAbilityReqBO.setUserType(!StringUtils.isEmpty(atomReqBO.getIsprofess()) && "0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            FscBillOrderSettleCheckAbilityRspBO checkAbilityRspBO = fscBillOrderSettleCheckAbilityService.dealOrderSettleCheck(checkAbilityReqBO);
            // A non-"0000" result aborts with the check service's own code and description. A null
            // code throws on equals.
            if (!checkAbilityRspBO.getRespCode().equals("0000")) {
                throw new FscBusinessException(checkAbilityRspBO.getRespCode(), checkAbilityRspBO.getRespDesc());
            }
        }

        //创建付款单
        insertOrder(atomReqBO, fscOrderId, operationNo);
        //插入附件信息
        insertAttachment(atomReqBO.getAttachmentList(), fscOrderId);
        //插入扩展信息
        insertExt(atomReqBO, fscOrderId, uocSalesSingleDetailsListQueryRspBO);
        //设置流程定义key及单据状态
        FscOrderPO fscOrderPO = new FscOrderPO();
        // This follow-up update sets the flow key and the state on the row just inserted by
        // insertOrder. On a save, insertOrder had already set CANCEL.
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlowKey(FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr());
        // A welfare bill is marked to-pay on submit and stored in the cancel state when it is only
        // saved. It always uses the down-payment flow and never starts an approval.
        if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
        } else {
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        fscOrderMapper.updateById(fscOrderPO);
        // The settle-type sync runs on both save and submit, always with INSPECTION, and a failure
        // is only logged.
        if (!CollectionUtils.isEmpty(orderIdList)) {
            /**
             * 同步订单结算类型
             * 入参
             *  <settlementType>1</settlementType>
             *              <!--1、验收后结算；2、发货后结算-->
             *              <userType>0</userType>
             *              <!--0企业，1非企业-->
             *              <orderIds>
             *                 <!--1..unbounded 集合-->
             *                 <orderId>1</orderId>
             *                 <!--1..1 集合，订单id，支持批量-->
             *              </orderIds>
             *
             */
            PebExtOrderSettleTypeUpdateAbilityReqBO settleReqBO = new PebExtOrderSettleTypeUpdateAbilityReqBO();
            settleReqBO.setUserType("0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            settleReqBO.setSettleType(FscConstants.SettleType.INSPECTION); // 1、验收后结算；2、发货后结算
            settleReqBO.setOrderIds(orderIdList);

            PebExtOrderSettleTypeUpdateAbilityRspBO orderUpdateRspBO = pebExtOrderSettleTypeUpdateAbilityService.dealOrderSettleType(settleReqBO);
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }

        }
        //插入草稿箱信息到fsc_draft_info
        insertDraft(atomReqBO, fscOrderId);
        atomRspBO.setFscOrderId(fscOrderId);
        atomRspBO.setRespCode("0000");
        atomRspBO.setRespDesc("付款申请单创建成功");
        return atomRspBO;
    }

    /**
     * 结算平台对接
     */
    private void invokeStatusStartTask(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // The status-start request is a JSON copy of the whole create request, so every property
        // with the same name carries over before the order id, flow, operator and individually
        // value are set.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(atomReqBO), FscOrderStatusStartAtomReqBO.class);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        // No paramMap is sent on this path, unlike invokeUacNoTask. The flow is always the
        // settlement-platform pay flow.
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.SETTLE_PLAT_FORM_PAY);
        //操作人
        fscOrderStatusStartAtomReqBO.setOperId(atomReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(atomReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            // Any non-"0000" result is rethrown with code 194203 and the status service's
            // description.
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 插入资金计划关联表
     */
    private void insertContractPlanItem(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId, int type) {
        //添加数据插入语句
        List<FscPlanPayItemPo> insertList = new ArrayList<>();
        // One link row is built for each plan item of each selected pay line, keyed by the bill
        // and that line's should-pay id. For example, two lines with three and one plan items give
        // four rows. A line with a null plan list throws.
        for (FscOrderPayItemBO itemBO : atomReqBO.getFscOrderPayItemBOS()) {
            for (FscContractPlanItemBO planItemBO : itemBO.getPlanItemBOs()) {
                FscPlanPayItemPo fscPlanPayItemPo = new FscPlanPayItemPo();
                fscPlanPayItemPo.setFscOrderId(fscOrderId);
                fscPlanPayItemPo.setShouldPayId(itemBO.getShouldPayId());
                //资金计划id
                fscPlanPayItemPo.setContractCapitalPlanId(planItemBO.getContractCapitalPlanId());
                //合同编号
                fscPlanPayItemPo.setContractNum(planItemBO.getContractNum());
                //分摊金额
                fscPlanPayItemPo.setOccAmount(planItemBO.getOccAmount());
                //id
                fscPlanPayItemPo.setId(Sequence.getInstance().nextId());
                // Only type 2 stores its type. Type 1 rows keep the column default.
                if (type == 2) {
                    //资金计划(占用或释放成功)
                    fscPlanPayItemPo.setType(type);
                }
                insertList.add(fscPlanPayItemPo);
            }
        }
        //插入
        if (!CollectionUtils.isEmpty(insertList)) {
            int i = fscPlanPayItemMapper.insertBatch(insertList);
            // A batch insert that reports zero rows fails the whole creation.
            if (i < 1) {
                throw new BusinessException("8888", "插入资金计划关联表失败");
            }
        }
    }

    /**
     * 插入扩展信息
     *
     * @param atomReqBO
     * @param fscOrderId
     * @param uocSalesSingleDetailsListQueryRspBO
     */
    private void insertExt(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId, UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO) {
        //日期、账户、数据类型
        FscOrderExtPO fscOrderExtPo = new FscOrderExtPO();
        // The extension PO is filled step by step but written only at the end. Supplier and
        // unified-settlement data gathered here is therefore lost when neither pay date nor
        // equipment flag is set.
        fscOrderExtPo.setOrgCodeIn(atomReqBO.getOrgCodeIn());
        //网厅经办人账号
        fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
        //数据类型
        fscOrderExtPo.setFscType("3");
        // Unified-settlement data is gathered when the dock flag is 1 or 2, or when isprofess is
        // "0" and individually is null, and in both cases only when selected lines exist. Requests
        // that create new should-pay rows keep just the org code and agent account.
        if (((atomReqBO.getDockPaySettlePlatFormYn() != null && (atomReqBO.getDockPaySettlePlatFormYn() == 1 || atomReqBO.getDockPaySettlePlatFormYn() == 2))
                || "0".equals(atomReqBO.getIsprofess()) && atomReqBO.getIndividually() == null)
                && !CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
            //如果采用结算平台 或 企业采购（不走结算）则需要查询统一结算信息，插入组织和预算机构所需信息（除了预算机构irp相关信息）
            //统一结算组织id
            if (atomReqBO.getUnifyOrgId() == null) {
                /* 根据网厅经办人账号获取统一结算人员信息
                  获取token信息
                */
                //根据网厅经办人账号获取统一结算人员信息 的入参
                PebExtUnifySettleTokenQryAbilityReqBO pebExtUnifySettleTokenQryAbilityReqBO = new PebExtUnifySettleTokenQryAbilityReqBO();
                //根据网厅经办人账号
                pebExtUnifySettleTokenQryAbilityReqBO.setUserId(atomReqBO.getAgentAccount());
                // The token lookup is keyed by the agent account. The token returned in data is
                // passed to the person query that follows.
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
                // A null response or an empty token string ends creation with code 8888.
                if (pebExtUnifySettleTokenQryAbilityRspBO == null || StringUtils.isEmpty(pebExtUnifySettleTokenQryAbilityRspBO.getData())) {
                    throw new BusinessException("8888", "获取token失败");
                }
                //根据网厅经办人账号获取统一结算人员信息 的入参
                PebExtUnifySettlePersonQryAbilityReqBO settlePersonQryAbilityReqBO = new PebExtUnifySettlePersonQryAbilityReqBO();
                settlePersonQryAbilityReqBO.setToken(pebExtUnifySettleTokenQryAbilityRspBO.getData());
                //网厅经办人账号
                settlePersonQryAbilityReqBO.setUSER_NAME(atomReqBO.getAgentAccount());
                log.info("调用订单中心获取统一结算人员信息入参:" + atomReqBO.getAgentAccount());
                PebExtUnifySettlePersonQryAbilityRspBO pebExtUnifySettlePersonQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonInfo(settlePersonQryAbilityReqBO);
                log.info("调用订单中心获取统一结算人员信息出参:" + JSONObject.toJSONString(pebExtUnifySettlePersonQryAbilityRspBO));
                // A non-"0000" code ends creation with the person service's description. A null
                // response object throws NullPointerException here.
                if (!"0000".equals(pebExtUnifySettlePersonQryAbilityRspBO.getRespCode())) {
                    throw new BusinessException("8888", pebExtUnifySettlePersonQryAbilityRspBO.getRespDesc());
                }
                if (CollectionUtils.isEmpty(pebExtUnifySettlePersonQryAbilityRspBO.getRows())) {
                    throw new BusinessException("8888", "未查询到统一结算人员信息");
                }
                //统一结算组织
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID() == null) {
                    throw new BusinessException("8888", "未查询到统一结算人员机构ID信息");
                }
                // When the person has several rows, narrow them to the requested department. If
                // that filter leaves no rows, the get(0) below throws.
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().size() > 1 && !StringUtils.isEmpty(atomReqBO.getYcDeptId())) {
                    // The filter compares ycDeptId with DEPT_ID through toString, so a row with a
                    // null DEPT_ID throws during filtering.
                    pebExtUnifySettlePersonQryAbilityRspBO.setRows(pebExtUnifySettlePersonQryAbilityRspBO.getRows().stream().filter(x -> atomReqBO.getYcDeptId().equals(x.getDEPT_ID().toString())).collect(Collectors.toList()));
                }
                //统一结算人员组织id
                fscOrderExtPo.setUnifyOrgId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_ID());
                //统一结算人员组织名称
                fscOrderExtPo.setUnifyOrgName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getSUB_ORG_NAME());
                //统一结算人员公司编码
                fscOrderExtPo.setUnifyComCode(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getCOM_CODE());
                //统一结算人员部门id
                fscOrderExtPo.setUnifyDeptId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_ID());
                //统一结算人员部门名称
                fscOrderExtPo.setUnifyDeptName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getDEPT_NAME());
                //人员id
                fscOrderExtPo.setUnifyUserId(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_ID());
                //人员名称
                fscOrderExtPo.setUnifyUserName(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getPERSON_NAME());
                //网厅经办人账号在统一结算系统的账号id
                if (pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID() != null) {
                    // USER_ID is stored as text in ext1 only when it is present. Otherwise ext1
                    // stays unset unless a matching configured-org row below supplies one.
                    fscOrderExtPo.setExt1(String.valueOf(pebExtUnifySettlePersonQryAbilityRspBO.getRows().get(0).getUSER_ID()));
                }
                //经办人所属的统一结算业务性质
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                //企业采购时优先取配置的统一结算组织下的人员信息
                if ("0".equals(atomReqBO.getIsprofess())) {
                    // For enterprise purchase, a row under the configured operation org replaces
                    // the defaults taken from the first row. If more than one row matches, the
                    // last one wins.
                    for (PebExtUnifySettlePersonBO bo : pebExtUnifySettlePersonQryAbilityRspBO.getRows()) {
                        // The match is on text: SUB_ORG_ID goes through String.valueOf and is
                        // compared with the configured operOrgId, so an id of 12 matches only the
                        // text "12".
                        if (bo.getSUB_ORG_ID() != null && operOrgId.equals(String.valueOf(bo.getSUB_ORG_ID()))) {
                            //统一结算人员组织id
                            fscOrderExtPo.setUnifyOrgId(bo.getSUB_ORG_ID());
                            //统一结算人员组织名称
                            fscOrderExtPo.setUnifyOrgName(bo.getSUB_ORG_NAME());
                            //统一结算人员公司编码
                            fscOrderExtPo.setUnifyComCode(bo.getCOM_CODE());
                            //统一结算人员部门id
                            fscOrderExtPo.setUnifyDeptId(bo.getDEPT_ID());
                            //统一结算人员部门名称
                            fscOrderExtPo.setUnifyDeptName(bo.getDEPT_NAME());
                            //人员id
                            fscOrderExtPo.setUnifyUserId(bo.getPERSON_ID());
                            //人员名称
                            fscOrderExtPo.setUnifyUserName(bo.getPERSON_NAME());
                            //网厅经办人账号在统一结算系统的账号id
                            if (bo.getUSER_ID() != null) {
                                fscOrderExtPo.setExt1(String.valueOf(bo.getUSER_ID()));
                            }
                            //经办人所属的统一结算业务性质
                            fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                        }
                    }
                }
            } else {
                //统一结算组织id
                fscOrderExtPo.setUnifyOrgId(atomReqBO.getUnifyOrgId());
                //统一结算人员组织名称
                fscOrderExtPo.setUnifyOrgName(atomReqBO.getUnifyOrgName());
                //统一结算人员公司编码
                fscOrderExtPo.setUnifyComCode(atomReqBO.getUnifyComCode());
                //统一结算人员部门id
                fscOrderExtPo.setUnifyDeptId(atomReqBO.getUnifyDeptId());
                //统一结算人员部门名称
                fscOrderExtPo.setUnifyDeptName(atomReqBO.getUnifyDeptName());
                //人员id
                fscOrderExtPo.setUnifyUserId(atomReqBO.getUnifyUserId());
                //人员名称
                fscOrderExtPo.setUnifyUserName(atomReqBO.getUnifyUserName());
                //网厅经办人账号在统一结算系统的账号id
                fscOrderExtPo.setExt1(atomReqBO.getHandlerUserId());
                //经办人所属的统一结算业务性质
                fscOrderExtPo.setExt2(atomReqBO.getUnifyBusinessNature());
                //个体工商户栏目编码
                fscOrderExtPo.setExt3(atomReqBO.getColmunCode());
                //个体工商户栏目名称
                fscOrderExtPo.setExt4(atomReqBO.getColmunName());
            }
            // The sales response is filled only after handlePayDetail found sales rows. When it
            // stays empty, the supplier code, vendor site and ERP fields are left unset.
            if (uocSalesSingleDetailsListQueryRspBO != null && !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows()) &&
                    !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList())) {
                //供应商处理
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
                // The supplier code and vendor site come from the first child order of the first
                // sales row. For isprofess "0" the supplier code is then replaced by the ERP code
                // and name queried below.
                fscOrderExtPo.setSupplierErpCode(uocPebChildOrderAbilityBO.getSupplier());
                //供应商地区
                fscOrderExtPo.setVendorSiteId(uocPebChildOrderAbilityBO.getVendorSiteId());
                fscOrderExtPo.setVendorSiteName(uocPebChildOrderAbilityBO.getVendorSiteName());
                if ("0".equals(atomReqBO.getIsprofess())) {
                    //商品中心按照供应商编码匹配
                    String supNo = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getSupNo();
                    // The ERP query request is a JSON copy of the create request. Only orgIdWeb is
                    // overridden, with the supplier number of the first sales row.
                    UmcQryErpCodeReqBO umcReqBo = JSON.parseObject(JSONObject.toJSONString(atomReqBO), UmcQryErpCodeReqBO.class);
                    // The supplier number must be numeric; a non-numeric value makes the parse
                    // throw.
                    umcReqBo.setOrgIdWeb(Long.valueOf(supNo));
                    UmcQryErpCodeRspBO umcRspBo = umcQryErpCodeAbilityService.qryErpCode(umcReqBo);
                    // A non-"0000" ERP result stops creation with code 8888 and the service's
                    // description.
                    if (!"0000".equals(umcRspBo.getRespCode())) {
                        throw new BusinessException("8888", "查询供货方erp信息失败：" + umcRspBo.getRespDesc());
                    }
                    fscOrderExtPo.setSupplierErpCode(umcRspBo.getErpCode());
                    fscOrderExtPo.setSupplierErpName(umcRspBo.getErpName());
                }

            }
        }
        // The extension row is written only when a pay date or the equipment flag is given.
        // Without either, everything gathered above is discarded.
        if (atomReqBO.getPayDate() != null || atomReqBO.getIsEquipPurchase() != null) {
            fscOrderExtPo.setFscOrderId(fscOrderId);
            //付款日期
            fscOrderExtPo.setPayDate(atomReqBO.getPayDate());
            //是否设备采购
            fscOrderExtPo.setIsEquipPurchase(atomReqBO.getIsEquipPurchase());
            //插入信息扩展表
            int insert = fscOrderExtMapper.insert(fscOrderExtPo);
            if (insert < 1) {
                throw new BusinessException("8888", "插入信息扩展表失败");
            }
        }
    }

    /**
     * 调无任务接口生成审批流程
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        // The status-start request starts as a JSON copy of the create request. The paramMap,
        // order id, flow, operator and individually value are set at the end, after the approval
        // step has decided auditFlag.
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // auditFlag starts out false. It becomes true only after the approval instance is created,
        // and it goes back to false when that approval already finished, so the status start does
        // not drive a finished flow again.
        if (busiReqBO.getQueryAuditFlag()) {
            //无任务审批生成（审批实例、创建日志等）
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // userId and orgId go through toString, so both must be present whenever
            // queryAuditFlag is true. queryAuditFlag is unboxed in the condition above, so a null
            // flag throws.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            // The menu id selects the approval template. For dock flag 2 with trade mode 2 it is
            // cleared and the process definition key busiCode is used instead, falling back to
            // menu "M001013" when busiCode is null.
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            //设置为结算平台后 走结算平台模板
            if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2 && busiReqBO.getTradeMode() != null && busiReqBO.getTradeMode() == 2) {
                uacNoTaskAuditCreateReqBO.setMenuId(null);
                if (busiReqBO.getBusiCode() != null) {
                    uacNoTaskAuditCreateReqBO.setProcDefKey(busiReqBO.getBusiCode());
                } else {
                    uacNoTaskAuditCreateReqBO.setMenuId("M001013");
                }
            }
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());
            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            // One approval object describes this bill: type PAY_APPLY_ORDER, count "1", and the
            // bill id both as the order id and as the object id text.
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);
            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");
            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);
            // payAmount is the sum of the pay amounts of all selected lines, passed as a process
            // variable. For example, lines of 100 and 50.5 give 150.5. A null amount throws in
            // add, and this loop and the get(0) below both need at least one selected line.
            BigDecimal payAmount = BigDecimal.ZERO;
            for (FscOrderPayItemBO payItem : busiReqBO.getFscOrderPayItemBOS()) {
                payAmount = payAmount.add(payItem.getPayAmount());
            }
            Map<String, Object> variables = new HashMap<>();
            variables.put("payAmount", payAmount);

            // The pay type comes from the request's should-pay method, not from the loaded row.
            // The loaded row is used only for its trade mode, and a missing row makes that lookup
            // throw.
            Long shouldPayId = busiReqBO.getFscOrderPayItemBOS().get(0).getShouldPayId();
            FscShouldPayPO fscShouldPayPo = new FscShouldPayPO();
            fscShouldPayPo.setShouldPayId(shouldPayId);
            FscShouldPayPO model = fscShouldPayMapper.getModelBy(fscShouldPayPo);
            // payType is 1 when the request's should-pay method equals the ADVANCE_PAY code, and 2
            // for any other value, including null.
            if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
                variables.put("payType", 1);
            } else {
                variables.put("payType", 2);
            }
            uacNoTaskAuditCreateReqBO.setVariables(variables);

            //该单据已存在审批流程时不允许重复提交
            checkExistProcess(fscOrderId);

            // The duplicate-process check runs just before the approval is created, against the
            // new bill id. It uses the same object type that is sent to the approval service.
            log.info("审批入参================{}", JSON.toJSONString(uacNoTaskAuditCreateReqBO));
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            // Only a "0000" response switches auditFlag to true. Any other code aborts before the
            // not-found and finish checks are read.
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            } else {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            }
            //未查找到该流程
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                throw new FscBusinessException("190000", "请联系管理员配置付款审批流！");
            }
            //直接走完流程，无需再驱动流程  auditFlag = false
            if (uacNoTaskAuditCreateRspBO.getFinish()) {
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }
            // The trade mode for the status start comes from the first selected should-pay row
            // loaded above. It replaces the request's own trade mode copied in by JSON.
            fscOrderStatusStartAtomReqBO.setTradeMode(model.getTradeMode());
            // Delegation notices from the approval, if any, are converted by JSON into
            // FscUacApproveEntrustBO and appended to the response's notice list. The list is
            // created on first use, so earlier entries are kept.
            if (!CollectionUtils.isEmpty(uacNoTaskAuditCreateRspBO.getApprovalInNotice())) {
                List<FscUacApproveEntrustBO> approvalInNotice = JSONObject.parseArray(JSONObject.toJSONString(uacNoTaskAuditCreateRspBO.getApprovalInNotice()), FscUacApproveEntrustBO.class);
                FscNoTaskAuditOrderAuditNoticeBO noticeBO = new FscNoTaskAuditOrderAuditNoticeBO();
                noticeBO.setOrderId(fscOrderId);
                noticeBO.setApprovalInNotice(approvalInNotice);
                if (CollectionUtils.isEmpty(atomRspBO.getAuditNoticeList())) {
                    atomRspBO.setAuditNoticeList(new ArrayList<>());
                }
                atomRspBO.getAuditNoticeList().add(noticeBO);
            }
        }
        // When queryAuditFlag is false, none of the approval work runs and auditFlag stays at
        // auditFlag2.
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);

        //操作人
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        // A failure of the status start is rethrown with code 194203 and the service's
        // description.
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 查询审批日志，取处理时间最新的一条
     *
     * @param objId
     */
    private UocApprovalLogPO listApproval(Long objId) {
        //查询uoc_approval_log 获取审批节点对应审批人
        UocApprovalLogBO uocApprovalLogBO = new UocApprovalLogBO();
        //订单id
        uocApprovalLogBO.setOrderId(objId);
        //取处理时间最新的审批记录
        return uocApprovalLogMapper.listByParam(uocApprovalLogBO).stream().filter(Objects::nonNull)
                .max(Comparator.comparing(UocApprovalLogPO::getDealTime)).orElse(null);
    }

    /**
     * 创建付款申请单
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, String operationNo) {
        // Builds and inserts the bill row from the request. updateShouldPay or insertShouldPay has
        // already filled in the payer, payee, contract and total. The method then adds invoice
        // numbers found through the bill's pay items.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        // The flow is always PAY at insert. dealPayBillCreate and the welfare path later change
        // only the flow key and the state.
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //订单编号
        if (!StringUtils.isEmpty(busiReqBO.getOrderNo())) {
            fscOrderPO.setOrderNo(busiReqBO.getOrderNo());
        } else {
            //入参
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            //获取编码服务返回信息
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // One number is requested under rule PAYMENT_REQUEST_NO and its first entry becomes
            // the order number. It is written back to the request so that insertDraft can send it
            // as the bill number.
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
            busiReqBO.setOrderNo(fscOrderPO.getOrderNo());
        }
        fscOrderPO.setOrderName(busiReqBO.getOrderName());

        //公共部分
        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        fscOrderPO.setPayeeAccountName(busiReqBO.getPayeeAccountName());
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        // If any of the three payee account fields is blank, all three are replaced from the
        // payee's first configured account. When the payee has no account configured, creation
        // fails.
        if (StringUtils.isEmpty(fscOrderPO.getPayeeAccountName()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankAccount()) || StringUtils.isEmpty(fscOrderPO.getPayeeBankName())) {
            // 收款账户信息未获取到根据供应商id进行查询
            FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
            // The fallback looks up payee accounts whose supplier id equals the request's payee
            // id, and uses the first entry in the order the mapper returns them.
            fscMerchantPayeePO.setSupplierId(busiReqBO.getPayeeId());
            List<FscMerchantPayeePO> fscMerchantPayeePOList = fscMerchantPayeeMapper.getList(fscMerchantPayeePO);
            if (CollectionUtils.isEmpty(fscMerchantPayeePOList)) {
                throw new FscBusinessException("194203", "收款方未配置收款账户");
            }
            fscMerchantPayeePO = fscMerchantPayeePOList.get(0);
            fscOrderPO.setPayeeAccountName(fscMerchantPayeePO.getPayeeAccountName());
            fscOrderPO.setPayeeBankAccount(fscMerchantPayeePO.getPayeeBankAccount());
            fscOrderPO.setPayeeBankName(fscMerchantPayeePO.getPayeeBankName());
        }
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        //操作人信息
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        //所属公司和部门
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        //总金额
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        //大订单合同编号
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        //合同ID
        fscOrderPO.setContractId(busiReqBO.getContractId());
        //业务方向分类 1-收、2-付
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        //已付金额
        fscOrderPO.setPaidAmount(BigDecimal.ZERO);
        //付款中金额
        fscOrderPO.setPayingAmount(BigDecimal.ZERO);
        //待付金额
        fscOrderPO.setToPayAmount(busiReqBO.getTotalAmount());
        //云采业务信息
        //云上业务部门Id
        fscOrderPO.setYcDeptId(busiReqBO.getYcDeptId());
        //云上业务部门名称
        fscOrderPO.setYcDeptName(busiReqBO.getYcDeptName());
        //云上经办人id
        fscOrderPO.setYcUserId(busiReqBO.getYcUserId());
        //云上经办人名称
        fscOrderPO.setYcUserName(busiReqBO.getYcUserName());
        //云上所属地市id
        fscOrderPO.setYcPersonId(busiReqBO.getYcPersonId());
        //云上所属地市
        fscOrderPO.setYcPersonName(busiReqBO.getYcPersonName());
        //buyNo
        fscOrderPO.setBuynerNo(busiReqBO.getBuynerNo());
        //buyName
        fscOrderPO.setBuynerName(busiReqBO.getBuynerName());
        // Order type, source and trade mode are copied from the request. dealPayBillCreate reads
        // the same request values to choose the capital-plan and flow-key branches.
        fscOrderPO.setOrderType(busiReqBO.getOrderType());
        fscOrderPO.setOrderSource(busiReqBO.getOrderSource());
        fscOrderPO.setTradeMode(busiReqBO.getTradeMode());
        fscOrderPO.setRemark(busiReqBO.getRemark());
        fscOrderPO.setPaymentMethod(busiReqBO.getPaymentMethod());
        //结算类型  1、验收后结算；2、发货后结算
        fscOrderPO.setSettleType(busiReqBO.getSettleType());

        //个性化部分 双向流处理  组织信息
        if ("0".equals(busiReqBO.getIsprofess())) {
            // For isprofess "0", the creator is also recorded as operator. The operation number is
            // the org-path match computed by the caller, and the company name is used as the
            // operation name.
            fscOrderPO.setOperatorId(busiReqBO.getUserId());
            fscOrderPO.setOperatorName(busiReqBO.getName());
            //开启二级组织后修改为用户二级组织编码
            fscOrderPO.setOperationNo(operationNo);
            fscOrderPO.setOperationName(busiReqBO.getCompanyName());
        }
        //3-线下
        if ("3".equals(busiReqBO.getPayChannel())) {
            //支付操作人id
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            //支付操作人名称
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        //采用结算平台
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 1 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            //设置对接结算平台
            fscOrderPO.setSettlePlatform(1);
        }
        //行业云
        if (busiReqBO.getDockPaySettlePlatFormYn() != null && busiReqBO.getDockPaySettlePlatFormYn() == 2 && !CollectionUtils.isEmpty(busiReqBO.getFscOrderPayItemBOS())) {
            //设置对接结算平台
            fscOrderPO.setSettlePlatform(2);
        }

        /*
        暂存
         */
        if ("1".equals(busiReqBO.getSaveOrSubmit())) {
            // A save stores the bill as CANCEL. On a submit no state is set at insert time.
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        //插入工作单信息
        fscOrderMapper.insert(fscOrderPO);
        //查询是否存在需要填写的发票号
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
        // Invoices are looked up by the new bill id, so the pay item links written earlier by
        // updateShouldPay or insertShouldPay must already exist when this runs.
        fscInvoicePO.setFscOrderId(fscOrderId);
        // Invoice numbers are looked up through the should-pay links first, and advance-payment
        // invoices are used as the fallback. Every non-null entry is joined with a trailing comma,
        // for example "A1,A2,".
        List<FscInvoicePO> invoicePOList = fscInvoiceMapper.getInvoiceByShouldPay(fscInvoicePO);
        if (CollectionUtils.isEmpty(invoicePOList)) {
            invoicePOList = fscInvoiceMapper.getInvoiceByAdvance(fscInvoicePO);
        }
        //包含发票号和发票代码  发票编码
        StringBuilder invoiceNo = new StringBuilder();
        StringBuilder invoiceCode = new StringBuilder();
        log.debug("invoicePoList:" + JSONObject.toJSONString(invoicePOList));
        if (!CollectionUtils.isEmpty(invoicePOList)) {
            //是否有发票号
            boolean flag = false;
            // Null entries are skipped, and a list that holds only nulls leaves flag false so that
            // no update runs. A null invoice number inside a non-null entry is appended as the
            // text "null".
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag) {
                // A fresh PO is used so that the update by id sets only the two invoice fields of
                // this bill.
                fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                //发票号码
                fscOrderPO.setInvoiceNo(invoiceNo.toString());
                //发票代码
                fscOrderPO.setInvoiceCode(invoiceCode.toString());
                fscOrderMapper.updateById(fscOrderPO);
            }
        }
    }

    /**
     * 插入附件关系
     *
     * @param attachmentBOList
     * @param fscOrderId
     */
    private void insertAttachment(List<AttachmentBO> attachmentBOList, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(attachmentBOList)) {
            FscAttachmentPO deletPo = new FscAttachmentPO();
            deletPo.setFscOrderId(fscOrderId);
            deletPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
            List<FscAttachmentPO> fscAttachmentPOS = fscAttachmentMapper.getList(deletPo);
            if (!CollectionUtils.isEmpty(fscAttachmentPOS)) {
                // Existing payment attachments are cleared only when a new list is supplied, so an
                // empty list leaves the stored attachments in place.
                fscAttachmentMapper.deleteBy(deletPo);
            }
            fscAttachmentPOS = new ArrayList<>();
            for (AttachmentBO attachmentBO : attachmentBOList) {
                FscAttachmentPO fscAttachmentPo = new FscAttachmentPO();
                // Each attachment gets a fresh id and is tied to the bill both as object id and as
                // bill id. Both attachment type and object type are PAYMENT.
                fscAttachmentPo.setAttachmentId(Sequence.getInstance().nextId());
                fscAttachmentPo.setAttachmentUrl(attachmentBO.getAttachmentUrl());
                fscAttachmentPo.setAttachmentName(attachmentBO.getAttachmentName());
                fscAttachmentPo.setAttachmentType(FscConstants.AttachmentType.PAYMENT);
                //业务对象id
                fscAttachmentPo.setObjId(fscOrderId);
                //业务对象类型  1-付款
                fscAttachmentPo.setObjType(FscConstants.AttachmentObjType.PAYMENT);
                fscAttachmentPo.setFscOrderId(fscOrderId);
                fscAttachmentPOS.add(fscAttachmentPo);
            }
            fscAttachmentMapper.insertBatch(fscAttachmentPOS);
        }
    }

    /**
     * 更新应付单信息
     *
     * @param busiReqBO
     * @param fscOrderId
     * @param atomRspBO
     * @return
     */
    private List<Long> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO,
                                       UocSalesSingleDetailsListQueryRspBO salesSingleDetailsListQueryRspBO) {
        //校验应付单并查询应付单及供应商
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        // The selected ids keep request order and duplicates. Duplicates count in the item-count
        // comparison used by the append check below.
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO1 -> shouldPayIds.add(fscOrderPayItemBO1.getShouldPayId()));
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);
        // All selected rows are loaded in one query. An empty result means none of the ids exist;
        // a partial result is not detected here.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
        //校验应付信息
        if (CollectionUtils.isEmpty(poResult)) {
            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        //应付类型，付款方、收款方、合同编号、付款方式
        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();
        // Each non-null field is added to a set and also copied onto the request. After the loop
        // the request holds the last row's values, which the uniqueness checks below make equal to
        // every row's value.
        poResult.forEach(fscShouldPayPO3 -> {
            //应付类型
            if (null != fscShouldPayPO3.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO3.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO3.getShouldPayType());
            }
            //付款方集合
            if (null != fscShouldPayPO3.getPayerId()) {
                payerIds.add(fscShouldPayPO3.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO3.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO3.getPayerName());
            }
            //收款方集合
            if (null != fscShouldPayPO3.getPayeeId()) {
                payeeIds.add(fscShouldPayPO3.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO3.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO3.getPayeeName());
            }
            //应付方式 集合
            if (null != fscShouldPayPO3.getPayType()) {
                payType.add(fscShouldPayPO3.getPayType());
                busiReqBO.setPayType(fscShouldPayPO3.getPayType());
            }
            //合同编号合同编号集合
            if (StringUtils.hasText(fscShouldPayPO3.getContractNo())) {
                contractNos.add(fscShouldPayPO3.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO3.getContractNo());
            }
            //合同主键Id
            if (fscShouldPayPO3.getContractId() != null) {
                busiReqBO.setContractId(fscShouldPayPO3.getContractId());
            }
            // Buyer number and name overwrite the request only when the row has a non-empty value,
            // and they are not checked for uniqueness.
            if (!StringUtils.isEmpty(fscShouldPayPO3.getBuyerNo())) {
                busiReqBO.setBuynerNo(fscShouldPayPO3.getBuyerNo());
            }
            if (!StringUtils.isEmpty(fscShouldPayPO3.getBuyerName())) {
                busiReqBO.setBuynerName(fscShouldPayPO3.getBuyerName());
            }
        });
        // A bill may merge should-pay lines only when they share the same type, payer, payee, pay
        // type and contract number. Lines with a null value are ignored by these checks.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }
        if (contractNos.size() > 1) {
            throw new FscBusinessException("194203", "合同编号必须唯一！");
        }
        // orderIdList keeps one entry per loaded row, including duplicates and nulls. It is
        // returned to the caller for the settle-type sync.
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orderIdList)) {
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIdList);
            // payeeIds.iterator().next() throws NoSuchElementException when no loaded row had a
            // payee id.
            fscShouldPayPOReq.setPayeeId(payeeIds.iterator().next());
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            // If any of the orders already has a payment-grading should-pay for this payee,
            // creation is refused.
            if (!CollectionUtils.isEmpty(payPOList)) {
                // The message lists the distinct non-empty object numbers of the conflicting rows,
                // joined by commas. A generic label is used when none of them has one.
                String orderNo = payPOList.stream().map(FscShouldPayPO::getObjectNo).filter(objectNo -> !StringUtils.isEmpty(objectNo)).distinct().collect(Collectors.joining(","));
                orderNo = StringUtils.isEmpty(orderNo) ? "所选付款依据编号" : orderNo;
                throw new FscBusinessException("194203", orderNo + "已通过特殊付款业务发起付款");
            }
        }
        /**
         * 合并付款:
         * 针对应付类型不是验收通知款的数据，校验其订单类型是否为个人、个人商超，
         * 若是并且前台选中的应付已经全部关联在同一张待付款的支付单上，则直接追加到该支付单
         */
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType()) &&
                (FscOrderTypeEnum.INDIVIDUALLY.getCode().equals(busiReqBO.getOrderType()) || FscOrderTypeEnum.INDIVIDUAL_SUPERMARKET.getCode().equals(busiReqBO.getOrderType()))) {
            //查询应付单关联的付款单
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            // For lines that are not day payments on individual or individual-supermarket orders,
            // the pay items of the selected lines are loaded. Items on bills in the CANCEL or
            // DELETE state are left out.
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<Integer> excludeOrderStates = new ArrayList<>();
            excludeOrderStates.add(FscConstants.FscPayOrderState.CANCEL);
            excludeOrderStates.add(FscConstants.FscPayOrderState.DELETE);
            fscOrderPayItemPO.setExcludeOrderStates(excludeOrderStates);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getListByOrder(fscOrderPayItemPO);
            // Appending needs exactly as many live items as selected ids, all on one bill. For
            // example, 2 ids with 2 items on one bill append, and 2 items on two bills throw. A
            // single item for 2 ids falls through to normal creation.
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()) {
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId()));
                if (payFscOrderIds.size() == 1) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    // The single bill must still be TO_PAY. The lookup filters on that state, so a
                    // bill in any other state gives null and the error below.
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po != null) {
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        //存在同样的付款单，需要追加付款金额
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        //付款方式
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        where.setFscOrderId(po.getFscOrderId());
                        // The same query object is reused: clearing the id filter and setting the
                        // bill id loads every live item on that bill, not just the selected ones.
                        // The state exclusions still apply.
                        fscOrderPayItemPO.setShouldPayIds(null);
                        fscOrderPayItemPO.setFscOrderId(po.getFscOrderId());
                        List<FscOrderPayItemPO> payItemList = fscOrderPayItemMapper.getListByOrder(fscOrderPayItemPO);
                        // If the existing bill also holds lines that were not selected this time,
                        // those lines are removed. Their should-pay paying amounts are rolled
                        // back, and the bill total is rebuilt from the selected lines only. For
                        // example, a bill with lines 100, 50 and 30 where only the first two are
                        // selected ends with a total of 150.
                        if (payItemList.size() != shouldPayIds.size()) {
                            //该支付单下存在其他应付单，删除其他的应付行
                            List<Long> delPayItemIds = new ArrayList<>();
                            List<Long> updShouldPayIds = new ArrayList<>();
                            BigDecimal totalCharge = BigDecimal.ZERO;
                            for (FscOrderPayItemPO itemPO : payItemList) {
                                if (shouldPayIds.contains(itemPO.getShouldPayId())) {
                                    totalCharge = totalCharge.add(itemPO.getPayAmount());
                                } else {
                                    delPayItemIds.add(itemPO.getOrderPayItemId());
                                    updShouldPayIds.add(itemPO.getShouldPayId());
                                }
                            }
                            //重新修改支付单金额
                            set.setTotalCharge(totalCharge);
                            set.setToPayAmount(totalCharge);
                            if (!CollectionUtils.isEmpty(delPayItemIds)) {
                                // The delete must remove exactly as many items as were listed,
                                // otherwise creation stops with 198888.
                                int count = fscOrderPayItemMapper.deleteByItemIds(delPayItemIds);
                                if (count != delPayItemIds.size()) {
                                    throw new FscBusinessException("198888", "删除付款关联数据失败！");
                                }
                            }
                            if (!CollectionUtils.isEmpty(updShouldPayIds)) {
                                // updShouldPayIds holds one entry per removed item, so two removed
                                // items on one should-pay give a repeated id. The update count is
                                // compared with that list's length.
                                int count = fscShouldPayMapper.updatePayingAmtBatch(updShouldPayIds);
                                if (count != updShouldPayIds.size()) {
                                    throw new FscBusinessException("198888", "更新应付单付款中金额失败！");
                                }
                            }
                        }
                        if (where.getFscOrderId() == null) {
                            throw new FscBusinessException("190000", "结算单ID不可为空");
                        }
                        fscOrderMapper.updateBy(set, where);
                        // A null return tells the caller that no new bill rows were written, and
                        // the caller then returns early using the payFscOrderId set above. The
                        // append path never reaches the settle-type sync, the detail allocation or
                        // the pay item insert.
                        return null;
                    } else {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                } else {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }
        //将应付集合转成以应付id为key的map
        Map<Long, FscShouldPayPO> shouldPayMap = poResult.stream().collect(
                Collectors.toMap(FscShouldPayPO::getShouldPayId, Function.identity(), (k1, k2) -> k1));
        //相同应付id和订单id的应付明细 Map
        Map<String, FscShouldPayPO> shouldPayIdAndOrderIdMap = new HashMap<>();
        // shouldPayMap keeps the first row for a repeated id. Lines with the same should-pay id
        // and order id are merged into one entry, and the summed pay amount of that entry is what
        // handlePayDetail allocates.
        List<FscShouldPayPO> fscShouldPayPOList = new ArrayList<>();
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        //遍历应付单集合
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            //应付已付待付金额的变更及状态变更
            fscShouldPayPO.setPayAmount(fscOrderPayItemBO.getPayAmount());
            //更新付款单占用
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            // updateAmount must change exactly one row. Zero changed rows is reported as the pay
            // amount exceeding the amount still to pay.
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            //更新子表关系
            FscShouldPayPO shouldPayPO = shouldPayMap.get(fscOrderPayItemBO.getShouldPayId());
            // The PO just passed to updateAmount is reused as the allocation entry and gets the
            // object, order and code string data of the loaded row.
            fscShouldPayPO.setObjectId(shouldPayPO.getObjectId());
            fscShouldPayPO.setObjectType(shouldPayPO.getObjectType());
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            fscShouldPayPO.setOrderCodeStr(shouldPayPO.getOrderCodeStr());
            //构建应付id与订单id 的唯一key
            String shouldPayIdAndOrderId = fscShouldPayPO.getShouldPayId() + "&" + fscShouldPayPO.getOrderId();
            // For example, two lines for should-pay 7 and order 9 with amounts 30 and 20 become
            // one entry under key "7&9" with an amount of 50.
            FscShouldPayPO fscShouldPayPO2 = shouldPayIdAndOrderIdMap.get(shouldPayIdAndOrderId);
            if (fscShouldPayPO2 != null) {
                //如果key存在，说明是同一个应付单下相同订单的多个应付行，进行合并
                fscShouldPayPO2.setPayAmount(fscShouldPayPO2.getPayAmount().add(fscShouldPayPO.getPayAmount()));
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, fscShouldPayPO2);
            } else {
                shouldPayIdAndOrderIdMap.put(shouldPayIdAndOrderId, fscShouldPayPO);
            }
            //构建关系子表信息
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(fscOrderPayItemBO.getPayAmount());
            // 费用类型
            po.setExpType(fscOrderPayItemBO.getExpLineType());
            // 科目描述code
            po.setExpTypeId(fscOrderPayItemBO.getExpTypeCode());
            // 本期支付单行号
            if (StringUtils.isEmpty(fscOrderPayItemBO.getShouldPayItemNo())) {
                // Without an item number in the request, the item number is the should-pay number
                // plus "-01", so "SP001" becomes "SP001-01".
                po.setShouldPayItemNo(shouldPayMap.get(fscOrderPayItemBO.getShouldPayId()).getShouldPayNo() + "-01");
            } else {
                po.setShouldPayItemNo(fscOrderPayItemBO.getShouldPayItemNo());
            }
            //应付方式
            po.setShouldPayMethod(busiReqBO.getShouldPayMethod());
            //根据付款依据编号查询已生成到第几个
            List<FscPayItemSerialPO> fscPayItemSerialPOList = fscPayItemSerialMapper.queryByShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
            // This is a per-basis-number counter: the first use stores 1 and later uses add one.
            // The read followed by the write is not atomic, so two requests that run at once can
            // end up with the same number.
            int serialNumber = 0;
            if (!CollectionUtils.isEmpty(fscPayItemSerialPOList)) {
                FscPayItemSerialPO fscPayItemSerialPO = fscPayItemSerialPOList.get(0);
                serialNumber = fscPayItemSerialPOList.get(0).getSerialNumber();
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                //根据付款依据编号更新配置序列表
                fscPayItemSerialMapper.update(fscPayItemSerialPO);
            } else {
                //根据付款依据编号配置序列表
                FscPayItemSerialPO fscPayItemSerialPO = new FscPayItemSerialPO();
                fscPayItemSerialPO.setSerialId(Sequence.getInstance().nextId());
                fscPayItemSerialPO.setShouldPayNo(fscOrderPayItemBO.getShouldPayNo());
                serialNumber++;
                fscPayItemSerialPO.setSerialNumber(serialNumber);
                //根据付款依据编号插入配置序列表
                fscPayItemSerialMapper.insert(fscPayItemSerialPO);
            }
            fscOrderPayItemPOs.add(po);
            // The bill total is the sum of the requested amounts of all lines, whether or not they
            // were merged for allocation.
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        //遍历Map，将合并后的应付行放入集合
        if (!CollectionUtils.isEmpty(shouldPayIdAndOrderIdMap)) {
            shouldPayIdAndOrderIdMap.forEach((key, value) -> {
                fscShouldPayPOList.add(value);
            });
        }
        // This total replaces any total already on the request and becomes the bill's total charge
        // and to-pay amount in insertOrder.
        busiReqBO.setTotalAmount(totalAmount);
        // The uniqueness checks above allow at most one payee and one payer. Having at least one
        // depends on the should-pay rows carrying those ids; if none do, next() throws.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        //设置销售单支付信息
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = handlePayDetail(poResult, fscShouldPayPOList, busiReqBO, fscOrderId);
        // handlePayDetail returns null only for an empty row list. In that case the caller's empty
        // response stays empty.
        if (uocSalesSingleDetailsListQueryRspBO != null) {
            // The properties are copied into the caller's object because the method cannot replace
            // the caller's reference.
            BeanUtils.copyProperties(uocSalesSingleDetailsListQueryRspBO, salesSingleDetailsListQueryRspBO);
        }
        //组装订单扩展及明细信息
        try {
            // Detail assembly gets a JSON copy of the request carrying the new bill id as
            // payOrderId. By this point the total, payer and payee have already been written onto
            // the request.
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(fscOrderId);
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        } catch (Exception e) {
            log.error("dealCreate -组装订单新支付明细信息- error:{}", e);
        }
        //插入应付付款子表关联关系
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        // The pay items are inserted last, after amounts, allocation and assembly. insertOrder
        // later relies on them to find invoices for the bill.
        return orderIdList;
    }

    /**
     * 根据传入信息插入应付信息及新生成的应付付款子表关联关系
     *
     * @param busiReqBO
     * @param fscOrderId
     * @param operationNo
     * @return
     */
    private List<Long> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, String operationNo) {
        //待插入应付集合
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        //待插入应付付款子表集合
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        //根据应付类型获取不同的应付编号  先提取一共需要多少个序号
        List<String> serialNoList = null;
        //验证枚举是否存在 存在的自己需要生成应付编号
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            //调用编码服务生成应付编号 入参
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per new row, under the rule the enum maps from the first
            // row's type. serialNoList.get(i) relies on the service returning at least that many.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            //获取编码服务返回信息
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            //设置应付信息
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                //创建人信息
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                //所属公司和部门
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // 默认将 付款中金额 = 应付
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                //应付编号
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                //原始金额
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                // New rows are stored with SHOULD_PAY as their pay method, while their pay items
                // carry ADVANCE_PAY as the should-pay method.
                fscShouldPayPO.setPayMethod(FscPayTypeEnum.SHOULD_PAY.getCode());
                //构建子表信息
                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                po.setShouldPayMethod(FscPayTypeEnum.ADVANCE_PAY.getCode());
                // Each new row gets exactly one item, numbered as its serial plus "-01", with the
                // row's full amount.
                po.setShouldPayItemNo(fscShouldPayPO.getShouldPayNo() + "-01");
                fscOrderPayItemPOs.add(po);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
                //个性化部分 双向流处理
                if ("0".equals(busiReqBO.getIsprofess())) {
                    // For isprofess "0", the operator and operation number on each row match the
                    // values stored on the bill.
                    fscShouldPayPO.setOperatorId(busiReqBO.getUserId());
                    //开启二级组织后修改为用户二级组织编码
                    fscShouldPayPO.setOperationNo(operationNo);
                }
                //应收协议id如果是"" 则为null
                if (StringUtils.isEmpty(fscShouldPayPO.getAgreementId())) {
                    // An empty agreement id string is stored as null.
                    fscShouldPayPO.setAgreementId(null);
                }
            }
            busiReqBO.setTotalAmount(totalAmount);
            if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
                fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            }
            // The pay items are inserted at once, before the bill row exists. insertOrder then
            // finds invoices through these links.
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
        // The order ids of the new rows are returned in input order and may contain nulls. The
        // caller sends them to the settle check and the settle-type sync.
        return fscShouldPayPOS.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
    }

    /**
     * 处理销售单支付详情，将应付金额分摊到销售单明细
     * poResult应付修改的旧信息
     * fscShouldPayPOList 应付最新信息
     * busiReqBO
     *
     * @param poResult
     * @param fscShouldPayPOList
     * @param busiReqBO
     */
    public UocSalesSingleDetailsListQueryRspBO handlePayDetail(List<FscShouldPayPO> poResult, List<FscShouldPayPO> fscShouldPayPOList, FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        //默认使用订单id查询销售单信息
        //应付关联多个销售单时使用销售单编号查询
        boolean temp = true;
        // orderNoList collects every voucher number from the comma-separated code strings of the
        // loaded rows. For example, "S1,S2" and "S3" give S1, S2 and S3.
        List<String> orderNoList = new ArrayList<>();
        for (FscShouldPayPO fscShouldPayPO : poResult) {
            if (fscShouldPayPO.getOrderCodeStr() != null && !"".equals(fscShouldPayPO.getOrderCodeStr())) {
                orderNoList.addAll(Arrays.asList(fscShouldPayPO.getOrderCodeStr().split(",")));
                // If any code string holds more than one voucher, the whole query switches to
                // voucher numbers instead of order ids.
                if (fscShouldPayPO.getOrderCodeStr().contains(",")) {
                    // 如果包含多个销售单，则使用销售单编号作为关联关系进行
                    temp = false;
                }
            }
        }
        // Nulls are kept in this list, so it is empty, and null is returned, only when poResult
        // itself is empty.
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orderIdList)) {
            log.error("当前应付单无订单号信息");
            return null;
        }
        //入参
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // At most 1000 sales voucher rows are fetched.
        saleDetailsReqBO.setPageSize(1000);
        // temp stays true unless some code string held a comma. In that case every voucher is
        // queried by number instead of by order id.
        if (temp) {
            saleDetailsReqBO.setOrderIdList(orderIdList);
        } else {
            saleDetailsReqBO.setSaleVoucherNoList(orderNoList);
        }
        // The tab id comes from configuration, and individually is always "1" in this query.
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        //已生成的销售单
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        // A null respCode throws on equals. Any other non-"0000" code is rethrown with that code.
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参：" + JSONObject.toJSONString(saleDetailsRspBO));
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        //查询付款明细表
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
        // Earlier payment details for the same orders and relation type are summed per order item.
        // Fully paid items are then skipped, and partly paid items allocate only their remainder.
        fscOrderPayDetailPOReq.setOrderIdList(orderIdList);
        //0-企业采购
        fscOrderPayDetailPOReq.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
        List<FscOrderPayDetailPO> payDetailPOList = fscOrderPayDetailMapper.queryList(fscOrderPayDetailPOReq);
        Map<Long, BigDecimal> payDetailMap;
        if (!CollectionUtils.isEmpty(payDetailPOList)) {
            //循环转为Map 订单明细id->金额统计
            payDetailMap = payDetailPOList.stream().collect(
                    Collectors.groupingBy(FscOrderPayDetailPO::getOrderItemId, Collectors.mapping(FscOrderPayDetailPO::getPayAmount, Collectors.reducing(BigDecimal.ZERO, BigDecimal::add))));
        } else {
            //空map
            payDetailMap = new HashMap<>();
        }
        // fscShouldPayPOList holds the merged entries with their requested amounts. Those amounts
        // are reduced in place as they are allocated, so an entry spent on one item has less left
        // for the next.
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            //支付明细
            List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
            //关联多个销售单的应付，按订单id记录其剩余待分摊金额
            Map<Long, FscShouldPayPO> collOrderCodeStrMap = new HashMap<>();
            // Every returned sales row must match at least one entry, otherwise creation stops and
            // the message names the row's order id.
            saleDetailsRspBO.getRows().forEach(e -> {
                // Rows are matched by order id, or by the voucher number appearing in the code
                // string. Contains is a substring test, so a voucher number that sits inside a
                // longer one also matches.
                List<FscShouldPayPO> collect = fscShouldPayPOList.stream().filter(m -> (m.getOrderId() != null && (m.getOrderId() + "").equals(e.getOrderId())) || (m.getOrderCodeStr() != null && m.getOrderCodeStr().contains(e.getSaleVoucherNo()))).collect(Collectors.toList());
                if (CollectionUtils.isEmpty(collect)) {
                    throw new FscBusinessException("194203", e.getOrderId() + "未匹配到对应的应付数据");
                }
                // When a single should-pay line covers several sales vouchers (its code string
                // holds commas), the remaining amount is shared across those vouchers. The map
                // keeps the same instance, so the second voucher continues from what the first one
                // left.
                if (collect.size() == 1 && collect.get(0).getOrderCodeStr() != null && collect.get(0).getOrderCodeStr().contains(",")) {
                    FscShouldPayPO fscShouldPayPO1 = collect.get(0);
                    if (collOrderCodeStrMap.get(fscShouldPayPO1.getOrderId()) != null) {
                        //说明已经有过处理了 只能用之前的数据
                        FscShouldPayPO fscShouldPayPO11 = collOrderCodeStrMap.get(fscShouldPayPO1.getOrderId());
                        collect.clear();
                        collect.add(fscShouldPayPO11);
                    } else {
                        //第一次遇到
                        collOrderCodeStrMap.put(fscShouldPayPO1.getOrderId(), fscShouldPayPO1);
                    }
                }
                BigDecimal orderAmount;//销售单结算金额(订单本期含税结算金额)
                // Only the items of the first child order are allocated, so the child order list
                // must not be empty.
                for (UocPebOrderItemAbilityBO item : e.getChildOrderList().get(0).getOrderItemList()) {
                    if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                        // Enterprise purchase (isprofess "0") allocates against the purchase fee;
                        // every other case uses the sale fee. The fee string must parse as a
                        // BigDecimal.
                        orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                    } else {
                        orderAmount = new BigDecimal(item.getSaleFeeMoney());
                    }
                    // initOrderAmt keeps the item's full fee for the record, while orderAmount
                    // becomes the unpaid remainder. For example, a fee of 100 with 40 already paid
                    // leaves 60 to allocate.
                    BigDecimal initOrderAmt = orderAmount;//销售单结算金额(订单本期含税结算金额)
                    BigDecimal payOrderAmount = BigDecimal.ZERO;//已支付金额
                    // Order item ids arrive as strings and are parsed with Long.valueOf, so a
                    // non-numeric id throws.
                    if (Objects.nonNull(payDetailMap.get(Long.valueOf(item.getOrderItemId())))) {
                        payOrderAmount = payDetailMap.get(Long.valueOf(item.getOrderItemId()));//已支付金额
                    }
                    //本次支付金额
                    orderAmount = orderAmount.subtract(payOrderAmount);
                    //被支付过的订单,应该被跳过
                    if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                        continue;
                    }
                    //否则进行明细分摊
                    //应付
                    for (FscShouldPayPO fscShouldPayPO1 : collect) {
                        if (BigDecimal.ZERO.compareTo(orderAmount) == 0) {
                            break;
                        }
                        //应付已被分摊完，应该被跳过
                        if (fscShouldPayPO1.getPayAmount().compareTo(BigDecimal.ZERO) <= 0) {
                            continue;
                        }

                        FscOrderPayDetailPO fscOrderPayDetailPO = new FscOrderPayDetailPO();
                        fscOrderPayDetailPO.setPayDetailId(Sequence.getInstance().nextId());
                        fscOrderPayDetailPO.setSettleType(busiReqBO.getSettleType());
                        // Ids that arrive as strings are parsed to Long, and null stays null.
                        fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getChildOrderList().get(0).getOrderId()) ? null : Long.valueOf(e.getChildOrderList().get(0).getOrderId()));
                        fscOrderPayDetailPO.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
                        fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                        fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                        fscOrderPayDetailPO.setShouldPayId(fscShouldPayPO1.getShouldPayId());
                        // orderAmount records the item's full fee, and beforeLeaveAmount the
                        // remainder before this allocation step.
                        fscOrderPayDetailPO.setOrderAmount(initOrderAmt);
                        fscOrderPayDetailPO.setBeforeLeaveAmount(orderAmount);
                        //0-企业采购
                        fscOrderPayDetailPO.setRelType("0".equals(busiReqBO.getIsprofess()) ? FscConstants.FscRelType.PRO_INVOICE : FscConstants.FscRelType.TRADE_INVOICE);
                        fscOrderPayDetailPO.setCreateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setCreateTime(new Date());
                        fscOrderPayDetailPO.setUpdateId(Objects.nonNull(busiReqBO.getUserId()) ? busiReqBO.getUserId().toString() : "");
                        fscOrderPayDetailPO.setUpdateTime(new Date());
                        //验收款关联验收单id
                        if (fscShouldPayPO1.getObjectType().equals(FscConstants.ShouldObjectType.SIGN_INVOICE_ORDER)) {
                            // Only acceptance-type should-pays record their object id as the
                            // settle id. The object type is the receiver of equals, so a null type
                            // throws.
                            fscOrderPayDetailPO.setSettleId(fscShouldPayPO1.getObjectId());
                        }
                        //完整分摊或部分分摊
                        //如果应付还有剩余，让它原有金额-本次支付金额
                        if (fscShouldPayPO1.getPayAmount().compareTo(orderAmount) > 0) {
                            // For example, an entry of 150 against items with remainders of 100
                            // and 80 first gives a detail of 100, leaving 50 on the entry. It then
                            // gives a detail of 50, leaving the second item with 30 and the entry
                            // with 0.
                            fscOrderPayDetailPO.setPayAmount(orderAmount);
                            fscShouldPayPO1.setPayAmount(fscShouldPayPO1.getPayAmount().subtract(orderAmount));
                            orderAmount = BigDecimal.ZERO;
                        } else {
                            //应付没有剩余，让本次支付金额=应付金额
                            fscOrderPayDetailPO.setPayAmount(fscShouldPayPO1.getPayAmount());
                            orderAmount = orderAmount.subtract(fscShouldPayPO1.getPayAmount());
                            fscShouldPayPO1.setPayAmount(BigDecimal.ZERO);
                        }
                        //如果多个 需要更新
                        if (fscShouldPayPO1.getOrderCodeStr() != null && fscShouldPayPO1.getOrderCodeStr().contains(",")) {
                            //更新应付金额
                            collOrderCodeStrMap.put(fscShouldPayPO1.getOrderId(), fscShouldPayPO1);
                        }
                        // Each allocation step adds one detail row, so a single item can receive
                        // rows from several entries.
                        fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    }
                }
            });
            if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                //批量分摊关系插入
                int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
                // A batch insert that reports zero rows stops creation.
                if (count == 0) {
                    throw new FscBusinessException("194203", "插入订单支付明细异常");
                }
            }
        }
        // The sales response is returned even when no details were written, so that insertExt can
        // still read the supplier data.
        return saleDetailsRspBO;
    }

    /**
     * 插入草稿箱信息到fsc_draft_info
     *
     * @param atomReqBO
     */
    private void insertDraft(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // With no drafts, nothing is written and no occupation is requested.
        if (!CollectionUtils.isEmpty(atomReqBO.getDraftList())) {
            // Draft rows are linked to the bill and then occupied under the bill number. In the
            // create flow, insertOrder has already filled the bill number in by then.
            List<FscDraftInfoPO> infoPOS = atomReqBO.getDraftList().stream().map(obj -> {
                FscDraftInfoPO po = new FscDraftInfoPO();
                // Each draft BO is copied by property name and then gets a fresh id and the bill
                // id.
                BeanUtils.copyProperties(obj, po);
                po.setId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
                return po;
            }).collect(Collectors.toList());
            fscDraftInfoMapper.insertBatch(infoPOS);
            // Occupation uses type "1" for every draft id of the request, together with the bill's
            // order number, the agent account and the cloud user id.
            FscDraftReleaseOccReqBO occReqBO = new FscDraftReleaseOccReqBO();
            //占用
            occReqBO.setType("1");
            //云上经办人id
            occReqBO.setYcUserId(atomReqBO.getYcUserId());
            //草稿id集合
            occReqBO.setDraftList(atomReqBO.getDraftList().stream().map(FscDraftAbilityBO::getDraftId).collect(Collectors.toList()));
            // 经办人账号
            occReqBO.setAgentAccount(atomReqBO.getAgentAccount());
            //单据编号
            occReqBO.setBillNum(atomReqBO.getOrderNo());
            // 执行草稿相关操作
            draftReleaseOccService.draftReleaseOcc(occReqBO);
        }
    }

    /**
     * 占用资金计划
     */
    private void occupyFundsPlan(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        // Because && binds tighter than ||, the first alternative needs selected lines with dock
        // flag 2 and trade mode 2. The second, for isprofess "0", needs trade mode 1, or trade
        // mode 2 with order source 3 or order type 4, and does not require selected lines.
        if (!CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS()) && (atomReqBO.getDockPaySettlePlatFormYn() != null && atomReqBO.getDockPaySettlePlatFormYn() == 2 && atomReqBO.getTradeMode() != null && atomReqBO.getTradeMode() == 2)
                //| 行业云直购不走结算的也需要封装资金计划占用明细数据
                || ("0".equals(atomReqBO.getIsprofess()) && atomReqBO.getTradeMode() != null && (atomReqBO.getTradeMode() == 1 || (atomReqBO.getTradeMode() == 2 && Integer.valueOf("3").equals(atomReqBO.getOrderSource())) || (atomReqBO.getTradeMode() == 2 && atomReqBO.getOrderType() != null && atomReqBO.getOrderType() == 4)))) {
            //get资金计划
            List<FscOperateCapitalPlanPO> list = fscOperateCapitalPlanMapper.getListByFscOrderId(fscOrderId);
            // If no capital plan rows are linked to this bill, nothing is pushed and no log is
            // written.
            if (CollectionUtils.isEmpty(list)) {
                return;
            }
            //调用入log表 发资金系统 占用
            FscBillDealPushLogAbilityReqBO logReqBO = new FscBillDealPushLogAbilityReqBO();
            // The log starts with status 0, the bill id and the push type. The payload, responses
            // and final status are filled in while the push runs.
            logReqBO.setPushStatus(0);
            logReqBO.setObjectId(fscOrderId);
            logReqBO.setCreateTime(new Date());
            logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(fscOrderId);
            // The bill and its extension are read before the try, so both the success path and the
            // catch can choose the log table by payer id. orderExtPO is null when insertExt wrote
            // no row.
            orderPO = fscOrderMapper.getModelBy(orderPO);
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(fscOrderId);
            orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
            try {
                //获取token信息  订单经办人是当前登录人
                QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
                // The token is requested for the agent account. A non-"0000" code is turned into
                // an exception inside the try, so it is logged as a failed push.
                qryUnifySettleTokenReqBO.setUserId(atomReqBO.getAgentAccount());
                QryUnifySettleTokenAbilityRspBO qryUnifySettleTokenAbilityRspBO = fscUnifySettleTokenAbilityService.qryToken(qryUnifySettleTokenReqBO);
                if (!qryUnifySettleTokenAbilityRspBO.getRespCode().equals("0000")) {
                    throw new FscBusinessException(qryUnifySettleTokenAbilityRspBO.getRespCode(), "获取统一结算用户token信息失败：" + qryUnifySettleTokenAbilityRspBO.getMsg());
                }
                //查付款单
                FscOrderPO fscOrderPO = new FscOrderPO();
                fscOrderPO.setFscOrderId(fscOrderId);
                FscOrderPO fscOrder = fscOrderMapper.getModelBy(fscOrderPO);
                logReqBO.setObjectNo(fscOrder.getOrderNo());
                FscUnifySettleFundingPlanReqBO planReqBO = new FscUnifySettleFundingPlanReqBO();
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                // One JSON object is built for each capital plan row and placed under "head", and
                // the whole object is wrapped in a one-element array. Two rows give
                // [{"head":[{...},{...}]}].
                for (FscOperateCapitalPlanPO x : list) {
                    //放入objectList中
                    JSONObject bo = new JSONObject();
                    //*代表从当前期间开始扣减，否则表示指定期间扣减
                    bo.put("period", x.getPeriod());
                    //费项
                    bo.put("itemId", x.getItemId());
                    bo.put("itemName", x.getItemName());
                    /**
                     * ENT (企业额度),BUDGET(预算额度),BILL (单据额度)
                     */
                    bo.put("controlMode", x.getControlMode());
                    bo.put("exeType", "ZY");//”YS”(预占占用),”ZY”(占用),”SF”/回写,”HY”(回调预占，走回调按预占扣减)
                    // planAmount carries the plan's amount, and amount carries the use amount that
                    // this bill occupies.
                    bo.put("planAmount", x.getPlanAmount());
                    bo.put("amount", x.getUseAmount());
                    bo.put("fromSource", "EBAY");
                    bo.put("contractNum", x.getContractNum());
                    //单据id
                    if ("BILL".equals(x.getControlMode())) {
                        // The bill id and number are sent only for rows whose control mode is
                        // BILL.
                        bo.put("billId", fscOrderId);
                        bo.put("billNum", fscOrder.getOrderNo());
                    }
                    //收款单位
                    bo.put("recOrgName", fscOrder.getPayeeName());
                    //单据
                    bo.put("fromBillId", fscOrderId + "");
                    // fromBillId is the bill id as text, and fromBillLineId is the id of the plan
                    // row.
                    bo.put("fromBillLineId", x.getId());
                    //"人员"
                    bo.put("deptId", x.getDeptId());
                    bo.put("deptName", x.getDeptName());
                    // A plan row's own org id takes precedence; if it has none, the org id
                    // resolved into the unified extension is used instead.
                    bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                    //"HTJS",”GK”/“YSK”/ ”BZ” “FYSB”/“FYTX”/“FKSQ”/ “NSZR”/“NST” "YFK"
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    // Plan rows of bill type YFK send YFK as both billType and fromBillType. Every
                    // other row sends HTJS and FK.
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                    jsonArray.add(bo);
                }
                jsonObject.put("head", jsonArray);
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(jsonObject);

                // The same serialized payload is stored in the log as both push data and object
                // data.
                logReqBO.setPushData(jsonArray1.toJSONString());
                logReqBO.setObjData(jsonArray1.toJSONString());

                planReqBO.setJsonObject(jsonArray1);
                planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
                // The parsed request and the raw and parsed responses are copied into the log
                // before the code check, so a failed push still records them.
                FscUnifySettleFundingPlanRspBO fundingPlanRspBO = fscUnifySettleRelatedInterfacesAtomService.occupyFundsEabyUpdateState(planReqBO);
                logReqBO.setPushParseData(fundingPlanRspBO.getPushParseData());
                logReqBO.setRespData(fundingPlanRspBO.getRespData());
                logReqBO.setRespParseData(fundingPlanRspBO.getRespParseData());
                if (!"0000".equals(fundingPlanRspBO.getRespCode())) {
                    throw new FscBusinessException("190000", "占用/释放资金计划失败：" + fundingPlanRspBO.getRespData());
                }
                // The status is set to 1 only after the funding service has answered "0000"; any
                // earlier exception keeps it at 0.
                logReqBO.setPushStatus(1);
            } catch (Exception e) {
                // On failure the push log is saved with status 0 and then the exception is
                // rethrown. The log goes to the operations table when the payer is the configured
                // operation org, and to the purchase table otherwise.
                if (operationOrgId.equals(orderPO.getPayerId())) {
                    fscBillAddPushLogAbilityService.savePushLog(logReqBO);
                } else {
                    fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
                }
                // The rethrown exception keeps only the original message, under code 190000.
                throw new FscBusinessException("190000", e.getMessage());
            }
            // A successful push is logged with status 1, using the same choice of log table as the
            // failure path.
            if (operationOrgId.equals(orderPO.getPayerId())) {
                fscBillAddPushLogAbilityService.savePushLog(logReqBO);
            } else {
                fscBillAddPushLogAbilityService.savePurchasePushLog(logReqBO);
            }
        }
    }

    /**
     * 检查是否重复提交审批：
     * 根据order_id + step_obj_type 查询流程实例数，已存在流程则不允许再次提交
     *
     * @param fscOrderId
     */
    private void checkExistProcess(Long fscOrderId) {
        // A positive step count for this bill means an approval process already exists.
        int count = fscOrderMapper.selectStepIdCount(fscOrderId, FscConstants.AuditObjType.PAY_APPLY_ORDER);
        // This check is called just before the approval is created, so a bill id that already has
        // a PAY_APPLY_ORDER step cannot start a second approval.
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }

    /**
     * Merchant lookups with exceptionFlag 0 feed the payee account in the insertOrder overloads
     * that return the request number in the response.
     */
    @Autowired
    private FscMerchantMapper fscMerchantMapper;

    /**
     * 调用审核方法
     *
     * @param busiReqBO
     * @param fscOrderId
     */
    private void invokeUacNoTask(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        //启动流程 更改状态
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);

        // The default auditFlag2 starts the order flow with no approval step. It applies whenever
        // queryAuditFlag is false.
        Map<String, Object> paramMap = new HashMap();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);

        // getQueryAuditFlag() is unboxed, so a null value throws here. getUserId() and getOrgId()
        // below are also dereferenced without a null check.
        if (busiReqBO.getQueryAuditFlag()) {
            //生成审核订单
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            // Compared with the three-argument variant, this one sends no payAmount or payType
            // variables, always uses menu fscPayApplyOrder, and collects no approval notices.
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
            uacNoTaskAuditCreateReqBO.setMenuId("fscPayApplyOrder");
            uacNoTaskAuditCreateReqBO.setOrgId(busiReqBO.getOrgId().toString());

            List<UacNoTaskAuditCreateInfoReqBO> createBusiReqBO = new ArrayList<>();
            UacNoTaskAuditCreateInfoReqBO uacNoTaskAuditCreateInfoReqBO = new UacNoTaskAuditCreateInfoReqBO();
            uacNoTaskAuditCreateInfoReqBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            uacNoTaskAuditCreateInfoReqBO.setObjNum("1");
            uacNoTaskAuditCreateInfoReqBO.setOrderId(fscOrderId);
            createBusiReqBO.add(uacNoTaskAuditCreateInfoReqBO);

            List<ApprovalObjBO> approvalObjInfo = new ArrayList<>();
            ApprovalObjBO approvalObjBO = new ApprovalObjBO();
            approvalObjBO.setObjId(fscOrderId.toString());
            approvalObjBO.setObjName("付款申请单");

            approvalObjBO.setObjType(FscConstants.AuditObjType.PAY_APPLY_ORDER);
            approvalObjInfo.add(approvalObjBO);
            uacNoTaskAuditCreateInfoReqBO.setApprovalObjInfo(approvalObjInfo);
            uacNoTaskAuditCreateReqBO.setCreateBusiReqBO(createBusiReqBO);


            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审核出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
            if (!"0000".equals(uacNoTaskAuditCreateRspBO.getRespCode())) {
                throw new FscBusinessException("194203", uacNoTaskAuditCreateRspBO.getRespDesc());
            }

            // An audit record was created, so the flow waits for approval by default. The next two
            // checks fall back to no approval when the audit service reports no matching rule or
            // an immediate finish.
            paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag);
            // getNotFindFlag() and getFinish() are unboxed Booleans, so a null response field
            // throws.
            if (uacNoTaskAuditCreateRspBO.getNotFindFlag()) {
                //不需要审核流程，直接生成订单
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

            if (uacNoTaskAuditCreateRspBO.getFinish() == true) {//直接审核通过 无需流程
                paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
            }

        }

        // The flow is always PAY. Unlike the three-argument variant, no individually value or
        // trade-mode override is set before the status start.
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        // A non-0000 result is turned into an exception. This lets the caller's transaction
        // boundary, if any, undo the rows inserted earlier.
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 插入订单信息
     *
     * @param busiReqBO
     * @param fscOrderId
     * @param atomRspBO
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO) {
        //插入付款单
        FscOrderPO fscOrderPO = new FscOrderPO();
        // Builds a PAY-flow bill whose payer and payee come from the first selected should-pay row
        // and whose account comes from the payee's merchant record. It returns the request number
        // in the response.
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        // The rule code is chosen by category. If the category is neither REFUND nor PAY, no
        // order-number rule is set before getSerial. A null category throws on equals.
        if(busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_RETRUN_NO");
        }
        if(busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)){
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_PAY_NO");
        }
        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        // The payer and payee come from the first referenced should-pay row only. updateShouldPay
        // has already required them to be unique across all rows.
        fscShouldPayPoModel.setShouldPayId((busiReqBO.getFscOrderPayItemBOS().get(0)).getShouldPayId());
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
        if (modelBy == null){
            throw new FscBusinessException("8888", "查询应付信息失败");
        }
        // One serial is requested per call. The same request object is reused for the second call
        // with only the rule code changed, so num, center and orgType carry over.
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");


        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);


        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        CfcEncodedSerialGetServiceRspBO  encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

        log.debug("付款申请单编号创建了---------------------------------------------------------------------" + encodedSerialGetServicePayRspBO.getSerialNoList().get(0));

        // orderNo comes from the category rule, and payNo comes from the PAYMENT_REQUEST_NO rule.
        // Each call yields a list of exactly num = 1 entry.
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(modelBy.getPayerId());
        fscOrderPO.setPayerName(modelBy.getPayerName());
        fscOrderPO.setPayeeId(modelBy.getPayeeId());
        // The bill starts with the TO_PAY pay state.
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.TO_PAY);

        FscMerchantPO merchantPo = new FscMerchantPO();
        // The merchant is looked up by org id equal to the payee id of the should-pay row.
        merchantPo.setOrgId(modelBy.getPayeeId());
        // Only merchants with exceptionFlag 0 are matched for the payee's org.
        merchantPo.setExceptionFlag(0);
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if(null == merchantPo){
            throw new FscBusinessException("8888", "查询收款方信息为空");
        }
        FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
        fscMerchantPayeePO.setMerchantId(merchantPo.getMerchantId());
        // The payee bank account and bank name come from the merchant's payee record. A merchant
        // without one cannot be paid, so the request is rejected.
        FscMerchantPayeePO modelByPayee = fscMerchantPayeeMapper.getModelBy(fscMerchantPayeePO);
        if(modelByPayee == null){
            throw new FscBusinessException("8888", "查询商户账户信息为空");
        }
        fscOrderPO.setPayeeName(modelBy.getPayeeName());
        fscOrderPO.setPayeeBankAccount(modelByPayee.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(modelByPayee.getPayeeBankName());
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        // Total, contract and category come from the request, so a should-pay step must have
        // filled in the total first.
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());
        fscOrderPO.setBusiCategory(busiReqBO.getBusiCategory());
        // The order type column receives the request's isAutoApplyInvoice value.
        fscOrderPO.setOrderType(busiReqBO.getIsAutoApplyInvoice());
        // Compared as a string, so a null payType throws here. Pay type 3 records the creator as
        // the pay operator at creation time.
        if ("3".equals(busiReqBO.getPayType().toString())) {
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderMapper.insert(fscOrderPO);

        // Only payNo is written into the response; the bill id stays with the caller.
        atomRspBO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));


    }

    /**
     * Validates the selected should-pay rows and marks them unpaid with the new pay type. It then
     * either reuses an existing TO_PAY order (returns null) or reserves each row's full amount and
     * returns new pay items for fscOrderId.
     */
    private List<FscOrderPayItemPO> updateShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId,FscPayBillCreateAtomRspBO atomRspBO) {
        //先判断应付类型是否一致 是否属于一个订单
        FscShouldPayPO fscShouldPayPO1 = new FscShouldPayPO();
        // The ids keep request order and duplicates, which the item-count comparison below relies
        // on.
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO1 -> {
            shouldPayIds.add(fscOrderPayItemBO1.getShouldPayId());
        });
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);

        // An empty result rejects the request. Ids that are not found are not detected here, but
        // the per-row lookup in the loop below catches them.
        List<FscShouldPayPO> poResult = fscShouldPayMapper.getList(fscShouldPayPO1);
        if (CollectionUtils.isEmpty(poResult)){

            throw new FscBusinessException("194203", "应付信息不存在！");
        }
        //更新应付的付款方式，并置为未核销
        FscShouldPayPO fscShouldPayPoSet = new FscShouldPayPO();
        // The set PO carries only pay type and write-off state, and it is applied to every
        // selected id in one update.
        fscShouldPayPoSet.setPayType(busiReqBO.getPayType());
        fscShouldPayPoSet.setWriteOffState(FscConstants.WriteOffType.NotWriteOff);
        FscShouldPayPO fscShouldPayPoWhere = new FscShouldPayPO();
        fscShouldPayPoWhere.setShouldPayIds(shouldPayIds);
        // This update runs before the uniqueness checks. If a later check throws, it is only
        // undone if a surrounding transaction rolls back.
        fscShouldPayMapper.updateBy(fscShouldPayPoSet,fscShouldPayPoWhere);

        Set<Integer> shouldPayType = new HashSet<>();
        Set<Long> payerIds = new HashSet<>();
        Set<Long> payeeIds = new HashSet<>();
        Set<String> contractNos = new HashSet<>();
        Set<Integer> payType = new HashSet<>();

        // The last non-null value of each field wins on busiReqBO. That is only meaningful because
        // the checks below require a single distinct value per field.
        poResult.forEach(fscShouldPayPO2 -> {
            if (null != fscShouldPayPO2.getShouldPayType()) {
                shouldPayType.add(fscShouldPayPO2.getShouldPayType());
                busiReqBO.setShouldPayType(fscShouldPayPO2.getShouldPayType());
            }
            if (null != fscShouldPayPO2.getPayerId()) {
                payerIds.add(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerId(fscShouldPayPO2.getPayerId());
                busiReqBO.setPayerName(fscShouldPayPO2.getPayerName());
            }
            if (null != fscShouldPayPO2.getPayeeId()) {
                payeeIds.add(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeId(fscShouldPayPO2.getPayeeId());
                busiReqBO.setPayeeName(fscShouldPayPO2.getPayeeName());
            }
            if (null != fscShouldPayPO2.getPayType()) {
                // Pay type is collected for the uniqueness check but, unlike the other fields, it
                // is not copied back, so the request keeps the pay type it already sent.
                payType.add(fscShouldPayPO2.getPayType());
            }
            if (StringUtils.hasText(fscShouldPayPO2.getContractNo())) {
                contractNos.add(fscShouldPayPO2.getContractNo());
                busiReqBO.setContractNo(fscShouldPayPO2.getContractNo());
            }
            if(fscShouldPayPO2.getContractId() != null){
                busiReqBO.setContractId(fscShouldPayPO2.getContractId());
            }
        });
        // Null fields are skipped, so rows that lack a value do not count as a conflict. For
        // example, types {1, null} pass as a single type.
        if (shouldPayType.size() > 1) {
            throw new FscBusinessException("194203", "应付类型必须唯一！");
        }
        if (payerIds.size() > 1) {
            throw new FscBusinessException("194203", "付款方必须唯一！");
        }
        if (payeeIds.size() > 1) {
            throw new FscBusinessException("194203", "收款方必须唯一！");
        }
        if (payType.size() > 1) {
            throw new FscBusinessException("194203", "付款方式必须唯一！");
        }

        // Outside day payments, the existing order is reused only if the pay-item count equals the
        // id count and all items point to one order. For example, 3 ids with 3 items on one order
        // means reuse, and 3 items on 2 orders is rejected.
        if (!FscConstants.ShouldPayType.PAYMENT_DAY_PAY.equals(busiReqBO.getShouldPayType())){//除日间付款外，应付若已全部关联同一待付款的付款申请单，则复用该申请单
            FscOrderPayItemPO fscOrderPayItemPO = new FscOrderPayItemPO();
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            // Unlike the four-argument variant, items are loaded without leaving out cancelled or
            // deleted bills.
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getList(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()){
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> {
                    payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId());
                });
                if (payFscOrderIds.size() == 1){
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
                    // The lookup filters by TO_PAY state. A single linked order in any other state
                    // is reported as not awaiting payment.
                    FscOrderPO po = fscOrderMapper.getModelBy(fscOrderPO);
                    if (po != null){
                        busiReqBO.setPayFscOrderId(po.getFscOrderId());
                        FscOrderPO set = new FscOrderPO();
                        FscOrderPO where = new FscOrderPO();
                        set.setPayChannel(busiReqBO.getPayChannel());
                        set.setPayMethod(busiReqBO.getPayMethod());
                        set.setPayType(busiReqBO.getPayType());
                        where.setFscOrderId(po.getFscOrderId());
                        // Only the channel, method and pay type of the reused order are refreshed.
                        // Its amounts and items are left as they are.
                        fscOrderMapper.updateBy(set,where);

                        return null;
                    }else {
                        throw new FscBusinessException("194203", "当前应付信息已存在付款申请单，且不是待付款状态！");
                    }
                }else {
                    throw new FscBusinessException("194203", "当前应付信息存在多个付款申请单，请到付款申请页面进行支付！");
                }
            }
        }


        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        //循环应付单进行判断
        BigDecimal totalAmount = new BigDecimal(0);
        // Each row is read again, so a missing id fails here even when the list query above
        // returned other rows.
        for (FscOrderPayItemBO fscOrderPayItemBO : busiReqBO.getFscOrderPayItemBOS()) {
            FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
            fscShouldPayPoModel.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
            if (modelBy == null){
                throw new FscBusinessException("8888", "查询应付信息失败");
            }
            FscShouldPayPO fscShouldPayPO = new FscShouldPayPO();
            fscShouldPayPO.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            // The full should-pay amount, rounded half-up to 4 decimals, is reserved. For example,
            // 10.12345 becomes 10.1235. An update count other than 1 is reported as the amount
            // exceeding what is still to pay.
            fscShouldPayPO.setPayAmount(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
            int count = fscShouldPayMapper.updateAmount(fscShouldPayPO);
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            FscOrderPayItemPO po = new FscOrderPayItemPO();
            // Each pay item carries the same rounded amount that was reserved on its should-pay
            // row.
            po.setFscOrderId(fscOrderId);
            po.setOrderPayItemId(Sequence.getInstance().nextId());
            po.setShouldPayId(fscOrderPayItemBO.getShouldPayId());
            po.setPayAmount(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
            fscOrderPayItemPOs.add(po);
            // For example, 3.33335 and 1.2 reserve 3.3334 and 1.2000, for a total of 4.5334.
            totalAmount = totalAmount.add(modelBy.getShouldPayAmount().setScale(4, RoundingMode.HALF_UP));
        }
        busiReqBO.setTotalAmount(totalAmount);
        // Sets are non-empty only if some row had a non-null payee and payer. Otherwise next()
        // throws NoSuchElementException.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        // The items are returned for the caller to insert; nothing is inserted here.
        return fscOrderPayItemPOs;
    }

    /**
     * Creates new should-pay rows in TO_PAY state, each with the full amount as paying and nothing
     * paid yet. It also builds one pay item per row for fscOrderId.
     */
    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {

        // The input BOs become POs through a JSON round trip, which copies properties with the
        // same name.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);

        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;

        // The serial rule is taken from the first row's should-pay type and applied to every row.
        // An empty list throws on get(0).
        if(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType())!=null) {


            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per row. serialNoList.get(i) assumes the service returns at
            // least that many entries.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            CfcEncodedSerialGetServiceRspBO  encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();

            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                // The new should-pay id is generated here so the pay item can refer to it before
                // the batch insert.
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // Each new row starts with its whole amount as paying, nothing paid or to pay,
                // zero penalty and the TO_PAY status.
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);

                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                // The item amount equals the full should-pay amount, and the item refers to the id
                // generated above.
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                fscOrderPayItemPOs.add(po);
                // The total is the unrounded sum of the row amounts. For example, 100 + 50.5 gives
                // 150.5. A null shouldPayAmount throws here.
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());

            }
            busiReqBO.setTotalAmount(totalAmount);

            // The should-pay rows are inserted once, only after all serials and ids have been
            // assigned.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);

        }else{
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }

        // The items are returned without being inserted, and they carry no should-pay method or
        // item number, unlike the three-argument variant.
        return fscOrderPayItemPOs;
    }

    /**
     * The merchant id that the four-argument insertOrder uses to fetch the payee bank account,
     * whatever payee the should-pay row names.
     */
    @Value("${MERCHANT_ORG_ID:759903388549152768}")
    private Long merchantOrgId;

    /**
     * Creates a PAY-flow bill for one given should-pay id. Payer and payee come from that row and
     * the account from the configured merchant, and the request number is returned in the
     * response.
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, FscPayBillCreateAtomRspBO atomRspBO, Long shouldPayId) {
        //创建付款申请单
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        //编码
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");

        FscShouldPayPO fscShouldPayPoModel = new FscShouldPayPO();
        fscShouldPayPoModel.setShouldPayId(shouldPayId);
        // Exactly one rule code is chosen by category; for any other category the request goes out
        // with no rule code set.
        if (busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.REFUND)) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_RETRUN_NO");
        }
        if (busiReqBO.getBusiCategory().equals(FscConstants.FscOrderBusiCategory.PAY)) {
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_PAY_NO");
        }
        FscShouldPayPO modelBy = fscShouldPayMapper.getModelBy(fscShouldPayPoModel);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询应付信息失败");
        }

        CfcEncodedSerialGetServiceRspBO encodedSerialGetServicePayRspBO;
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO;
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        // Two serials are drawn on the same request: the first, by category, becomes the stored
        // order number, and the second, PAYMENT_REQUEST_NO, is only logged and returned as payNo.
        encodedSerialGetServiceRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);

        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServicePayRspBO = encodedSerialGetService.getSerial(encodedSerialGetServiceReqBO);
        log.debug("付款申请单编号创建了---------------------------------------------------------------------" + encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscOrderPO.setPayerId(modelBy.getPayerId());
        fscOrderPO.setPayerName(modelBy.getPayerName());
        fscOrderPO.setPayeeId(modelBy.getPayeeId());

        // 待支付
        fscOrderPO.setPayState(FscConstants.PayOrderPayStatus.TO_PAY);

        //根据配置的商户获取收款方信息
        FscMerchantPO merchantPo = new FscMerchantPO();
        // The payee account always comes from the configured merchant and its first payee record,
        // not from the payable's payee; only the payee name comes from the payable.
        merchantPo.setMerchantId(merchantOrgId);
        merchantPo.setExceptionFlag(0);
        merchantPo = fscMerchantMapper.getModelBy(merchantPo);
        if (null == merchantPo) {
            throw new FscBusinessException("190000", "查询收款方信息为空");
        }
        //获取商户账户信息
        FscMerchantPayeePO fscMerchantPayeePO = new FscMerchantPayeePO();
        fscMerchantPayeePO.setMerchantId(merchantPo.getMerchantId());
        FscMerchantPayeePO modelByPayee = fscMerchantPayeeMapper.getModelBy(fscMerchantPayeePO);
        if (modelByPayee == null) {
            throw new FscBusinessException("190000", "查询商户账户信息为空");
        }

        fscOrderPO.setPayeeName(modelBy.getPayeeName());
        fscOrderPO.setPayeeBankAccount(modelByPayee.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(modelByPayee.getPayeeBankName());

        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        fscOrderPO.setPayType(busiReqBO.getPayType());
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        //合同相关
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        fscOrderPO.setContractId(busiReqBO.getContractId());

        fscOrderPO.setBusiCategory(busiReqBO.getBusiCategory());
        //账期订单
        if (FscConstants.MerchantPayType.MERCHANT_PAY_TYPE_PERIOD.toString().equals(busiReqBO.getPayType().toString())) {
            // For the period pay type, compared as text, the creator is recorded as pay operator.
            // A null pay type throws in toString.
            if (null != busiReqBO.getUserId()) {
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        // The order is inserted after its pay items are batch-inserted in dealPayBillCreate, so
        // both writes must share one transaction for a failure here to undo the items.
        fscOrderMapper.insert(fscOrderPO);
        atomRspBO.setPayNo(encodedSerialGetServicePayRspBO.getSerialNoList().get(0));
    }

    /**
     * Inserts a bill built entirely from request fields, with a fresh PAYMENT_REQUEST_NO number.
     * The flow defaults to PAY when the request gives none.
     */
    private void insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
        if (null != busiReqBO.getOrderFlow()) {
            fscOrderPO.setOrderFlow(busiReqBO.getOrderFlow());
        }else{
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);
        }
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_REQUEST_NO");
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        // Exactly one serial number is requested, so only element 0 is read. An empty list throws
        // here.
        fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        //付款方及收款方信息
        fscOrderPO.setPayerId(busiReqBO.getPayerId());
        fscOrderPO.setPayerName(busiReqBO.getPayerName());
        fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
        fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
        // Payee bank data is taken exactly as given; no merchant or payee-account lookup happens
        // here.
        fscOrderPO.setPayeeBankAccount(busiReqBO.getPayeeBankAccount());
        fscOrderPO.setPayeeBankName(busiReqBO.getPayeeBankName());
        //付款方式
        fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
        //付款类型
        fscOrderPO.setPayType(busiReqBO.getPayType());
        //应付类型
        fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
        //付款渠道
        fscOrderPO.setPayChannel(busiReqBO.getPayChannel());
        //付款单创建信息
        fscOrderPO.setCreateOperId(busiReqBO.getUserId());
        fscOrderPO.setCreateOperName(busiReqBO.getName());
        fscOrderPO.setCreateTime(new Date());
        fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
        fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
        fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
        fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
        //总金额
        fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
        //合同编号
        fscOrderPO.setContractNo(busiReqBO.getContractNo());
        //合同id
        fscOrderPO.setContractId(busiReqBO.getContractId());
        //业务类型:付款
        fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
        //付款渠道为3时,记录付款人信息
        if("3".equals(busiReqBO.getPayChannel())){
            // userId may be null for this channel. payOperId is then left unset while payOperName
            // is still recorded.
            if(null != busiReqBO.getUserId()){
                fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
            }
            fscOrderPO.setPayOperName(busiReqBO.getName());
        }
        fscOrderMapper.insert(fscOrderPO);
    }

    @Autowired
    private FscLegalCompanyMapper fscLegalCompanyMapper;

    /**
     * The placeholder has no default, so enabled.pingAn.account must be configured for the bean to
     * be created.
     */
    @Value("${enabled.pingAn.account}")
    private Boolean switchPingAnAccount;

    @Value("${crc.sys.tenant.id:305775845729763327}")
    private Long crcSysTenantId;

    @Autowired
    private CfcUniteParamQryListPageAbilityService cfcUniteParamQryListPageAbilityService;

    @Autowired
    private UmcQrySupBankInfoAbilityService umcQrySupBankInfoAbilityService;

    @Autowired
    private FscMerchantPayeeAtomQryListService fscMerchantPayeeAtomQryListService;

    @Autowired
    private CrcQrySupplierBankListAbilityService crcQrySupplierBankListAbilityService;

    /**
     * The payee id for which the five-argument insertOrder takes the account number from the unite
     * parameter row. The placeholder has no default.
     */
    @Value("${opertionWithdrawalOrgId}")
    private Long opertionWithdrawalOrgId;

    @Autowired
    private FscAccountMapper fscAccountMapper;

    @Autowired
    private UmcDycEnterpriseOrgQryDetailAbilityService umcDycEnterpriseOrgQryDetailAbilityService;

    @Autowired
    private UmcQryMemLegalOrgInfoAbilityService umcQryMemLegalOrgInfoAbilityService;

    /**
     * Splits one request into several, one for each group of selected items, after filling in each
     * item from stored bill data.
     */
    private List<FscPayBillCreateAtomReqBO> groupFscPayBillCreateAtomReqBO(FscPayBillCreateAtomReqBO atomReqBO) {
        // This reads the selected items directly, so the request must carry a non-null item list.
        List<Long> shouldPayIds = atomReqBO.getFscOrderPayItemBOS().stream().map(FscOrderPayItemBO::getShouldPayId).collect(Collectors.toList());
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setShouldPayIds(shouldPayIds);
        fscOrderPO.setSysTenantId(atomReqBO.getSysTenantId());
        // Stored orders are queried by the selected should-pay ids and the tenant. Each returned
        // row carries a should-pay id that is used for matching.
        List<FscOrderPO> fscOrderPOList = fscOrderMapper.getFscOrderListByShoulPayIds(fscOrderPO);
        for (FscOrderPayItemBO fscOrderPayItemBO : atomReqBO.getFscOrderPayItemBOS()) {
            // Each item is enriched from the stored order that has the same should-pay id. The
            // receive type is set on the whole request, so the last match wins.
            for (FscOrderPO orderPO : fscOrderPOList) {
                // The item's should-pay id is the receiver of equals, so an item without one
                // throws.
                if (fscOrderPayItemBO.getShouldPayId().equals(orderPO.getShouldPayId())) {
                    // Empty names and source types become "" so that they drop out of the grouping
                    // key.
                    fscOrderPayItemBO.setFscBusiTypeItem(ObjectUtil.isEmpty(orderPO.getFscBusiTypeItemName()) ? "" : orderPO.getFscBusiTypeItemName());
                    fscOrderPayItemBO.setOrderCreateSourceType(ObjectUtil.isEmpty(orderPO.getOrderCreateSourceType()) ? "" : orderPO.getOrderCreateSourceType());
                    atomReqBO.setReceiveType(orderPO.getReceiveType());
                    fscOrderPayItemBO.setCurrency(orderPO.getCurrency());
                    fscOrderPayItemBO.setAgreementVariety(orderPO.getAgreementVariety());
                }
            }
        }
        log.info("补全数据：{}", JSON.toJSONString(atomReqBO.getFscOrderPayItemBOS()));

        List<FscPayBillCreateAtomReqBO> fscPayBillCreateAtomReqBOList = new ArrayList<>();
        Map<String, List<FscOrderPayItemBO>> fscOrderPayItemMapList = atomReqBO.getFscOrderPayItemBOS().stream().collect(Collectors.groupingBy(
                // 按业务类型、业务类型明细、单据来源类型和币种分组
                o -> {
                    String str = "";
                    // The grouping key is busiType + busiTypeItem + sourceType + "_" + currency,
                    // with empty parts dropped. For example, "1" + "A" + "2" + "_" + "CNY" gives
                    // "1A2_CNY". Items with different currencies therefore never share a bill.
                    str = o.getFscBusiType() + (ObjectUtil.isEmpty(o.getFscBusiTypeItem()) ? "" : o.getFscBusiTypeItem()) + (ObjectUtil.isEmpty(o.getOrderCreateSourceType()) ? "" : o.getOrderCreateSourceType()) + "_" + o.getCurrency();
                    return str;
                }));
        // The request is serialized once and parsed again for each group, so every group gets an
        // independent copy whose fields can be changed without affecting the others.
        String atomReqBOStr = JSON.toJSONString(atomReqBO);
        fscOrderPayItemMapList.forEach((key, value) -> {
            FscPayBillCreateAtomReqBO copyAtomReqBO = JSONObject.parseObject(atomReqBOStr, FscPayBillCreateAtomReqBO.class);
            copyAtomReqBO.setFscOrderPayItemBOS(value);
            // The tenant id and tenant name are set again explicitly on each copy.
            copyAtomReqBO.setSysTenantId(atomReqBO.getSysTenantId());
            copyAtomReqBO.setSysTenantName(atomReqBO.getSysTenantName());
            fscPayBillCreateAtomReqBOList.add(copyAtomReqBO);
        });
        // Group order follows the HashMap produced by groupingBy, so the list order is not tied to
        // the item order.
        return fscPayBillCreateAtomReqBOList;
    }

    /**
     * Builds and inserts the bill for one grouped request and returns it. The payee account comes
     * from the unite parameter row or from the two supplier bank maps keyed by payee id, with the
     * supplier bank list as the fallback.
     */
    private FscOrderPO insertOrder(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, Map<Long, UmcSupBankBO> maoyiList, Map<Long, UmcSupBankBO> cuoheList,Long sysTenantId) {
        FscOrderPO fscOrderPO = new FscOrderPO();

        CrcQrySupplierBankListAbilityReqBO umcBankQryReqBO = new CrcQrySupplierBankListAbilityReqBO();
        // Bank accounts are queried for the payee within the given tenant.
        umcBankQryReqBO.setSysTenantId(sysTenantId);
        umcBankQryReqBO.setSupplierId(busiReqBO.getPayeeId());

        // 查询收款方的银行账户信息
        CrcQrySupplierBankListAbilityRspBO umcBankBO = crcQrySupplierBankListAbilityService.qryBankList(umcBankQryReqBO);
        // When the bank query returns nothing, the method falls through to the exception at the
        // end, so a payee without accounts always fails.
        if (null != umcBankBO && !ObjectUtil.isEmpty(umcBankBO)) {
            UmcSupplierPayeeAccountBO umcBank = new UmcSupplierPayeeAccountBO();
            Map<String, UmcSupplierPayeeAccountBO> umcBankMap = new HashMap<>();
            if (ObjectUtil.isEmpty(umcBankBO.getBankAccountList())) {
                throw new FscBusinessException("194203", "未查询到收款方" + busiReqBO.getPayeeId() + "的账号！");
            }
            // Accounts with pay type "1" are preferred, and the others are used only when none of
            // type "1" exist. toMap has no merge function here, so a duplicate pay account throws
            // IllegalStateException.
            umcBankMap = umcBankBO.getBankAccountList().stream().filter(bo -> "1".equals(bo.getPayAccountType()))
                    .collect(Collectors.toMap(UmcSupplierPayeeAccountBO::getPayAccount, o -> o));
            if (CollectionUtils.isEmpty(umcBankMap)) {
                umcBankMap = umcBankBO.getBankAccountList().stream().filter(bo -> !"1".equals(bo.getPayAccountType()))
                        .collect(Collectors.toMap(UmcSupplierPayeeAccountBO::getPayAccount, o -> o));
            }
            // The first account in the list is the default, used when no other source gives an
            // account.
            BeanUtils.copyProperties(umcBankBO.getBankAccountList().get(0), umcBank);
            // For the operation withdrawal org, the account is the one whose number matches
            // payeeAccountNo in the first parameter row. If that number is not in the map, umcBank
            // becomes null.
            if (opertionWithdrawalOrgId.equals(busiReqBO.getPayeeId())) {
                //该处为运营提现时，当供应商为会员运营组织ID时，从数据字典获取收款账号和开户行信息
                CfcUniteParamQryListPageAbilityReqBO cfcUniteParamQryListPageAbilityReqBO1 = new CfcUniteParamQryListPageAbilityReqBO();
                cfcUniteParamQryListPageAbilityReqBO1.setId(FscConstants.TRADE_MODEL.SALE_ORDER_FEE);
                CfcUniteParamQryListPageAbilityRspBO cfcUniteParamQryListPageAbilityRspBO1 = cfcUniteParamQryListPageAbilityService.qryUniteParamListPage(cfcUniteParamQryListPageAbilityReqBO1);
                log.info("获取运营提现配置出参:{}", JSON.toJSONString(cfcUniteParamQryListPageAbilityRspBO1.getRows()));
                if (null != cfcUniteParamQryListPageAbilityRspBO1 && ObjectUtil.isNotEmpty(cfcUniteParamQryListPageAbilityRspBO1.getRows())) {
                    // The first row is cast to JSONObject and its payeeAccountNo is read with
                    // toString, so a row without that key throws.
                    umcBank = umcBankMap.get((((JSONObject) cfcUniteParamQryListPageAbilityRspBO1.getRows().get(0)).get("payeeAccountNo").toString()));
                }
            } else if (FscConstants.FscOrderReceiveType.PURCHASE.equals(busiReqBO.getReceiveType())) {
                // The PURCHASE receive type reads cuoheList and OPERATION reads maoyiList. A payee
                // missing from the map leaves the account empty for the fallback below.
                UmcSupBankBO umcSupBankBO = cuoheList.get(busiReqBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscOrderPO.setPayeeAccountName(umcSupBankBO.getBankCardName());
                    fscOrderPO.setPayeeBankAccount(umcSupBankBO.getBankCardNum());
                    fscOrderPO.setPayeeBankName(umcSupBankBO.getBankName());
                }
            } else if (FscConstants.FscOrderReceiveType.OPERATION.equals(busiReqBO.getReceiveType())) {
                UmcSupBankBO umcSupBankBO = maoyiList.get(busiReqBO.getPayeeId());
                if (null != umcSupBankBO) {
                    fscOrderPO.setPayeeAccountName(umcSupBankBO.getBankCardName());
                    fscOrderPO.setPayeeBankAccount(umcSupBankBO.getBankCardNum());
                    fscOrderPO.setPayeeBankName(umcSupBankBO.getBankName());
                }
            }
            // The fallback to umcBank applies only when neither supplier bank list supplied an
            // account number.
            if (ObjectUtil.isEmpty(fscOrderPO.getPayeeBankAccount())) {
                // If the withdrawal lookup set umcBank to null, these reads throw.
                fscOrderPO.setPayeeAccountName(umcBank.getAccountName());
                fscOrderPO.setPayeeBankAccount(umcBank.getPayAccount());
                fscOrderPO.setPayeeBankName(umcBank.getAccountBankName());
                fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
                fscOrderPO.setPayeeName(busiReqBO.getPayeeName());
            }
            fscOrderPO.setFscOrderId(fscOrderId);
            fscOrderPO.setOrderFlow(FscConstants.OrderFlow.PAY);

            // 调用生成单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // Numbers for this bill use rule PAYMENT_ORDER_CODE, scoped to the tenant.
            encodedSerialGetServiceReqBO.setEncodedRuleCode("PAYMENT_ORDER_CODE");
            encodedSerialGetServiceReqBO.setNum(1);
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);

            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            // Exactly one serial is requested, so only the first entry is used as the order
            // number.
            fscOrderPO.setOrderNo(encodedSerialGetServiceRspBO.getSerialNoList().get(0));

            // Payer and payee ids and names are set again after the account step, so the request
            // values win over the fallback.
            fscOrderPO.setPayerId(busiReqBO.getPayerId());
            fscOrderPO.setPayerName(busiReqBO.getPayerName());
            fscOrderPO.setPayeeId(busiReqBO.getPayeeId());
            fscOrderPO.setPayeeName(busiReqBO.getPayeeName());

            UmcDycEnterpriseOrgQryDetailAbilityReqBO supShorNameReqBO = new UmcDycEnterpriseOrgQryDetailAbilityReqBO();
            supShorNameReqBO.setOrgIdWeb(busiReqBO.getPayeeId());
            // The payee's alias becomes the short name, or "" when the org or its alias is empty.
            UmcDycEnterpriseOrgQryDetailAbilityRspBO supShorNameRspBO = umcDycEnterpriseOrgQryDetailAbilityService.qryEnterpriseOrgDetail(supShorNameReqBO);
            // 收款方简称
            if (!ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO())) {
                fscOrderPO.setShorName(ObjectUtil.isEmpty(supShorNameRspBO.getEnterpriseOrgBO().getAlias()) ? "" : supShorNameRspBO.getEnterpriseOrgBO().getAlias());
            } else {
                fscOrderPO.setShorName("");
            }

            UmcQryMemLegalOrgInfoAbilityServiceReqBO umcQryMemLegalOrgInfoAbilityServiceReqBO = new UmcQryMemLegalOrgInfoAbilityServiceReqBO();
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setMemId(busiReqBO.getUserId());
            umcQryMemLegalOrgInfoAbilityServiceReqBO.setSysTenantId(busiReqBO.getSysTenantId());
            // The handler label is name2 followed by the registered account in parentheses, so
            // name "A" and account "a1" give "A(a1)". A missing member information object throws.
            UmcQryMemLegalOrgInfoAbilityServiceRspBO umcQryMemLegalOrgInfoAbilityServiceRspBO = umcQryMemLegalOrgInfoAbilityService.qryMemLegalOrgInfo(umcQryMemLegalOrgInfoAbilityServiceReqBO);
            // 经办人：姓名(账号)
            String swapUserName = umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getMemName2() + "(" + umcQryMemLegalOrgInfoAbilityServiceRspBO.getMemInformation().getRegAccount() + ")";
            fscOrderPO.setPayMethod(busiReqBO.getPayMethod());
            fscOrderPO.setPayType(busiReqBO.getPayType());
            fscOrderPO.setShouldPayType(busiReqBO.getShouldPayType());
            fscOrderPO.setPayChannel(busiReqBO.getPayChannel());

            fscOrderPO.setCreateOperId(busiReqBO.getUserId());
            // The swap user and org are the creator and the creator's org, and the swap org path
            // is the purchase org path.
            fscOrderPO.setSwapUserId(busiReqBO.getUserId());
            fscOrderPO.setSwapUserName(swapUserName);
            fscOrderPO.setSwapOrgId(busiReqBO.getOrgId());
            fscOrderPO.setSwapOrgName(busiReqBO.getOrgName());
            fscOrderPO.setSwapOrgPath(busiReqBO.getPurOrgPath());
            fscOrderPO.setCreateOperName(busiReqBO.getName());
            fscOrderPO.setCreateTime(new Date());
            fscOrderPO.setCreateCompanyId(busiReqBO.getCompanyId());
            fscOrderPO.setCreateCompanyName(busiReqBO.getCompanyName());
            fscOrderPO.setCreateOrgId(busiReqBO.getOrgId());
            fscOrderPO.setCreateOrgName(busiReqBO.getOrgName());
            fscOrderPO.setTotalCharge(busiReqBO.getTotalAmount());
            fscOrderPO.setContractNo(busiReqBO.getContractNo());
            fscOrderPO.setContractId(busiReqBO.getContractId());
            fscOrderPO.setBusiCategory(FscConstants.FscOrderBusiCategory.PAY);
            // 支付渠道为"3"时记录付款操作人
            if ("3".equals(busiReqBO.getPayChannel())) {
                if (null != busiReqBO.getUserId()) {
                    fscOrderPO.setPayOperId(busiReqBO.getUserId().toString());
                }
                fscOrderPO.setPayOperName(busiReqBO.getName());
            }

            fscOrderPO.setLastPayDate(busiReqBO.getLastPayDate());
            if (null != busiReqBO.getFscOrderPayItemBOS()) {
                // The first item stands for the whole group, which holds because busi type is part
                // of the grouping key.
                fscOrderPO.setFscBusiType(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiType());
                fscOrderPO.setFscBusiTypeName(busiReqBO.getFscOrderPayItemBOS().get(0).getFscBusiTypeName());
            }

            // 同步状态初始化为已支付
            fscOrderPO.setSyncState(FscConstants.SYNC_STATE_TYPE.PAY_SUCCESS);
            // 保存二级组织信息
            if (!ObjectUtil.isEmpty(busiReqBO.getSecondOrgId())) {
                // Second org, app sub id, purchase path and purchaser are copied only when they
                // are present.
                fscOrderPO.setSecondOrgName(busiReqBO.getSecondOrgName());
                fscOrderPO.setSecondOrgId(busiReqBO.getSecondOrgId());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getAppSubId())) {
                fscOrderPO.setAppSubId(busiReqBO.getAppSubId());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getPurOrgPath())) {
                fscOrderPO.setPurOrgPath(busiReqBO.getPurOrgPath());
            }
            if (!ObjectUtil.isEmpty(busiReqBO.getPurchaserId())) {
                fscOrderPO.setPurchaserId(busiReqBO.getPurchaserId());
                fscOrderPO.setPurchaserName(busiReqBO.getPurchaserName());
            }
            // 租户id和名称
            fscOrderPO.setSysTenantId(busiReqBO.getSysTenantId());
            fscOrderPO.setSysTenantName(busiReqBO.getSysTenantName());
            // 币种
            fscOrderPO.setCurrency(busiReqBO.getFscOrderPayItemBOS().get(0).getCurrency());

            // Currency is part of the grouping key, so every item in the group shares it.
            // Agreement variety is also taken from the first item, although it is not part of the
            // key.
            fscOrderPO.setAgreementVariety(busiReqBO.getFscOrderPayItemBOS().get(0).getAgreementVariety());

            log.info("付款单保存入参：{}", fscOrderPO);
            fscOrderMapper.insert(fscOrderPO);
            return fscOrderPO;
        }
        // Reached only when the bank query returned null or an empty object.
        throw new FscBusinessException("194203", "未查询到收款方" + busiReqBO.getPayeeId() + "的账号！");
    }

    private List<FscOrderPayItemPO> insertShouldPay(FscPayBillCreateAtomReqBO busiReqBO, Long fscOrderId, Long sysTenantId) {
        // The should-pays arrive as BOs and are converted to POs through a JSON round trip.
        List<FscShouldPayPO> fscShouldPayPOS = JSON.parseArray(JSON.toJSONString(busiReqBO.getFscShouldPayBOS()), FscShouldPayPO.class);
        List<FscOrderPayItemPO> fscOrderPayItemPOs = new ArrayList<>();
        BigDecimal totalAmount = new BigDecimal(0);
        List<String> serialNoList = null;
        // The first row's should-pay type alone picks the numbering rule for every row, and an
        // unknown type aborts the call.
        if (FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()) != null) {
            // 获取应付单号
            CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
            encodedSerialGetServiceReqBO.setCenter("FSC");
            // One serial is requested per row, and serialNoList.get(i) assumes the service returns
            // at least that many.
            encodedSerialGetServiceReqBO.setNum(fscShouldPayPOS.size());
            encodedSerialGetServiceReqBO.setOrgType("-1");
            encodedSerialGetServiceReqBO.setEncodedRuleCode(FscShouldPayNoEnum.getInstance(fscShouldPayPOS.get(0).getShouldPayType()).getDescr());
            // The serial request is scoped to the tenant id passed in, while rows and items are
            // stamped with the request's tenant id and name.
            encodedSerialGetServiceReqBO.setSysTenantId(sysTenantId);
            CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
            serialNoList = encodedSerialGetServiceRspBO.getSerialNoList();
            for (int i = 0; i < fscShouldPayPOS.size(); i++) {
                FscShouldPayPO fscShouldPayPO = fscShouldPayPOS.get(i);
                Long shouldPayId = Sequence.getInstance().nextId();
                fscShouldPayPO.setShouldPayId(shouldPayId);
                fscShouldPayPO.setCreateId(busiReqBO.getUserId());
                fscShouldPayPO.setCreateName(busiReqBO.getName());
                fscShouldPayPO.setCreateAccount(busiReqBO.getUserName());
                fscShouldPayPO.setCreateTime(new Date());
                fscShouldPayPO.setCreateCompanyId(busiReqBO.getCompanyId());
                fscShouldPayPO.setCreateCompanyName(busiReqBO.getCompanyName());
                fscShouldPayPO.setCreateOrgId(busiReqBO.getOrgId());
                fscShouldPayPO.setCreateOrgName(busiReqBO.getOrgName());
                // A new should-pay starts with its full amount as paying, zero paid, zero to pay
                // and zero penalty. The original amount equals the should-pay amount.
                fscShouldPayPO.setPayingAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setPaidAmount(new BigDecimal(0));
                fscShouldPayPO.setToPayAmount(new BigDecimal(0));
                fscShouldPayPO.setShouldPayNo(serialNoList.get(i));
                fscShouldPayPO.setPenalty(new BigDecimal(0));
                fscShouldPayPO.setOriginalAmount(fscShouldPayPO.getShouldPayAmount());
                fscShouldPayPO.setSysTenantId(busiReqBO.getSysTenantId());
                fscShouldPayPO.setSysTenantName(busiReqBO.getSysTenantName());
                fscShouldPayPO.setShouldPayStatus(FscConstants.ShouldPayStatus.TO_PAY);
                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                // Each new should-pay is linked to the bill with its full amount, so the bill
                // total is the sum of all should-pay amounts.
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                po.setSysTenantId(busiReqBO.getSysTenantId());
                po.setSysTenantName(busiReqBO.getSysTenantName());
                fscOrderPayItemPOs.add(po);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
            }
            busiReqBO.setTotalAmount(totalAmount);
            // The should-pay rows are batch-inserted here. The caller inserts the pay items that
            // reference them afterwards.
            fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            return fscOrderPayItemPOs;
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
    }

    @Autowired
    private FscAuditOrderCreateAtomService fscAuditOrderCreateAtomService;

    /**
     * The placeholder has no default, so process.sysCode must be configured.
     */
    @Value("${process.sysCode}")
    private String processSysCode;

    @Autowired
    private FscOsworkflowWhetherChartAtomService fscOsworkflowWhetherChartAtomService;

    @Autowired
    private EacProjectAbilityService eacProjectAbilityService;

    private void startAuditFlow(Long fscOrderId, String createFscProcessKey, FscAuditOrderCreateAtomRspBO atomRspBO, FscPayBillCreateAtomRspBO rspBO) {
        // Prepares an audit flow without starting it. The process key, the bill id as partition
        // key and sole business id, and the audit order id as the variable auditId go into the
        // base BO.
        FscAuditBaseBo fscAuditBaseBo = new FscAuditBaseBo();
        fscAuditBaseBo.setProcDefKey(createFscProcessKey);
        fscAuditBaseBo.setPartitionKey(fscOrderId.toString());
        Map<String, Object> variables = new HashMap<>();
        variables.put("auditId", atomRspBO.getAuditOrderId());
        fscAuditBaseBo.setVariables(variables);
        List<String> strings = new ArrayList<>();
        strings.add(fscOrderId.toString());
        fscAuditBaseBo.setBusinessIdList(strings);
        // Only the response is changed here: the start flag is set and the base BO is attached. No
        // workflow service is called.
        rspBO.setIsStartAuditFlow(true);
        rspBO.setFscAuditBaseBo(fscAuditBaseBo);
    }

    private boolean qryAuditFlow(String sys_code, String extRegistAuditKey) {
        // Asks the workflow service whether a process definition exists for the given system code
        // and key.
        FscOsWorkFlowReqBO osWorkFlowReqBO = new FscOsWorkFlowReqBO();
        osWorkFlowReqBO.setSysCode(sys_code);
        osWorkFlowReqBO.setProcDefKey(extRegistAuditKey);
        FscOsWorkFlowRspBO osWorkflow = fscOsworkflowWhetherChartAtomService.findOsWorkflow(osWorkFlowReqBO);
        // A non-"0000" response is rethrown with the service's own code and description.
        if(!"0000".equals(osWorkflow.getRespCode())) {
            throw new FscBusinessException(osWorkflow.getRespCode(),osWorkflow.getRespDesc());
        }
        // A null find flag counts as no process found.
        return (null != osWorkflow.getFindFlag() && osWorkflow.getFindFlag());
    }
}
