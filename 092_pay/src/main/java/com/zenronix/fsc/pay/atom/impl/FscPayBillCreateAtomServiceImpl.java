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
    @Resource
    private FscPayItemSerialMapper fscPayItemSerialMapper;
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
    @Value("${OPER_ORG_ID:436}")
    private String operOrgId;
    @Value("${OPERATION_ORG_ID:1000000074}")
    private Long operationOrgId;
    @Autowired
    private FscPayBillDetailAssemblyAtomService fscPayBillDetailAssemblyAtomService;
    /*
     *创建付款单
     */
    @Override
    public FscPayBillCreateAtomRspBO dealPayBillCreate(FscPayBillCreateAtomReqBO atomReqBO) {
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
            orderIdList = updateShouldPay(atomReqBO, fscOrderId, atomRspBO, uocSalesSingleDetailsListQueryRspBO);
            //存在同样的付款单，需要追加
            if (atomReqBO.getPayFscOrderId() != null) {
                //付款单id
                atomRspBO.setFscOrderId(atomReqBO.getPayFscOrderId());
                //插入草稿箱信息到fsc_draft_info
                insertDraft(atomReqBO, atomRspBO.getFscOrderId());
                //占用资金计划
                if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
                    occupyFundsPlan(atomReqBO, atomRspBO.getFscOrderId());
                }
                return atomRspBO;
            }
        } else {
            orderIdList = insertShouldPay(atomReqBO, fscOrderId, operationNo);
            //校验订单的签收信息及结算方式
            FscBillOrderSettleCheckAbilityReqBO checkAbilityReqBO = new FscBillOrderSettleCheckAbilityReqBO();
            // This runs only for should-pay lines that were newly created here; the order
            // settlement check must return "0000" or creation stops.
            checkAbilityReqBO.setOrderIds(orderIdList);
            checkAbilityReqBO.setSettleType(atomReqBO.getSettleType());
            checkAbilityReqBO.setUserType(!StringUtils.isEmpty(atomReqBO.getIsprofess()) && "0".equals(atomReqBO.getIsprofess()) ? UocCoreConstant.UserType.PRO : UocCoreConstant.UserType.PUR);
            FscBillOrderSettleCheckAbilityRspBO checkAbilityRspBO = fscBillOrderSettleCheckAbilityService.dealOrderSettleCheck(checkAbilityReqBO);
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
            fscOrderPO.setFscOrderId(fscOrderId);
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
                procKey = FscOrderFlowProcKeyEnum.DOWN_PAY.getDescr();
            }
            fscOrderPO.setOrderFlowKey(procKey);
            fscOrderMapper.updateById(fscOrderPO);
        }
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
            // A failure to sync the settle type is only logged and does not undo the bill.
            if (!"0000".equals(orderUpdateRspBO.getRespCode())) {
                log.error("同步订单结算类型失败：" + orderUpdateRspBO.getRespDesc());
            }

        }
        //插入草稿箱信息到fsc_draft_info
        insertDraft(atomReqBO, fscOrderId);
        //占用资金计划
        if (!"1".equals(atomReqBO.getSaveOrSubmit())) {
            occupyFundsPlan(atomReqBO, fscOrderId);
            // The approval and status start follow funds occupation, so a funds failure stops the
            // bill before any approval exists.
            if (atomReqBO.getDockPaySettlePlatFormYn() == null || atomReqBO.getDockPaySettlePlatFormYn() != 1 || CollectionUtils.isEmpty(atomReqBO.getFscOrderPayItemBOS())) {
                invokeUacNoTask(atomReqBO, fscOrderId, atomRspBO);
                atomRspBO.setPushFlag(true);
            }
        }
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
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(atomReqBO), FscOrderStatusStartAtomReqBO.class);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.SETTLE_PLAT_FORM_PAY);
        //操作人
        fscOrderStatusStartAtomReqBO.setOperId(atomReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(atomReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("194203", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }

    /**
     * 插入资金计划关联表
     */
    private void insertContractPlanItem(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId, int type) {
        //添加数据插入语句
        List<FscPlanPayItemPo> insertList = new ArrayList<>();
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
        fscOrderExtPo.setOrgCodeIn(atomReqBO.getOrgCodeIn());
        //网厅经办人账号
        fscOrderExtPo.setAgentAccount(atomReqBO.getAgentAccount());
        //数据类型
        fscOrderExtPo.setFscType("3");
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
                log.info("调用订单中心获取token入参:" + JSONObject.toJSONString(pebExtUnifySettleTokenQryAbilityReqBO));
                PebExtUnifySettleTokenQryAbilityRspBO pebExtUnifySettleTokenQryAbilityRspBO = pebExtUnifySettlePersonQryAbilityService.qryUnifyPersonToken(pebExtUnifySettleTokenQryAbilityReqBO);
                log.info("调用订单中心获取token出参:" + (pebExtUnifySettleTokenQryAbilityRspBO == null ? null : pebExtUnifySettleTokenQryAbilityRspBO.getRespCode()));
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
            if (uocSalesSingleDetailsListQueryRspBO != null && !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows()) &&
                    !CollectionUtils.isEmpty(uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList())) {
                //供应商处理
                UocPebChildOrderAbilityBO uocPebChildOrderAbilityBO = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getChildOrderList().get(0);
                fscOrderExtPo.setSupplierErpCode(uocPebChildOrderAbilityBO.getSupplier());
                //供应商地区
                fscOrderExtPo.setVendorSiteId(uocPebChildOrderAbilityBO.getVendorSiteId());
                fscOrderExtPo.setVendorSiteName(uocPebChildOrderAbilityBO.getVendorSiteName());
                if ("0".equals(atomReqBO.getIsprofess())) {
                    //商品中心按照供应商编码匹配
                    String supNo = uocSalesSingleDetailsListQueryRspBO.getRows().get(0).getSupNo();
                    UmcQryErpCodeReqBO umcReqBo = JSON.parseObject(JSONObject.toJSONString(atomReqBO), UmcQryErpCodeReqBO.class);
                    // The supplier number must be numeric; a non-numeric value makes the parse
                    // throw.
                    umcReqBo.setOrgIdWeb(Long.valueOf(supNo));
                    UmcQryErpCodeRspBO umcRspBo = umcQryErpCodeAbilityService.qryErpCode(umcReqBo);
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
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBO = JSON.parseObject(JSON.toJSONString(busiReqBO), FscOrderStatusStartAtomReqBO.class);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("auditFlag", FscConstants.ProcessParam.auditFlag2);
        // auditFlag starts out false. It becomes true only after the approval instance is created,
        // and it goes back to false when that approval already finished, so the status start does
        // not drive a finished flow again.
        if (busiReqBO.getQueryAuditFlag()) {
            //无任务审批生成（审批实例、创建日志等）
            UacNoTaskAuditCreateReqBO uacNoTaskAuditCreateReqBO = new UacNoTaskAuditCreateReqBO();
            uacNoTaskAuditCreateReqBO.setCreateOperId(busiReqBO.getUserId().toString());
            uacNoTaskAuditCreateReqBO.setCreateOperName(busiReqBO.getName());
            uacNoTaskAuditCreateReqBO.setCreateOperDept(busiReqBO.getOrgName());
            uacNoTaskAuditCreateReqBO.setIsSaveCreateLog(true);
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
            if (FscPayTypeEnum.ADVANCE_PAY.getCode().equals(busiReqBO.getShouldPayMethod())) {
                variables.put("payType", 1);
            } else {
                variables.put("payType", 2);
            }
            uacNoTaskAuditCreateReqBO.setVariables(variables);

            //该单据已存在审批流程时不允许重复提交
            checkExistProcess(fscOrderId);

            log.info("审批入参================{}", JSON.toJSONString(uacNoTaskAuditCreateReqBO));
            UacNoTaskAuditCreateRspBO uacNoTaskAuditCreateRspBO = uacNoTaskAuditCreateAbilityService.auditOrderCreate(uacNoTaskAuditCreateReqBO);
            log.info("审批出参================" + JSON.toJSONString(uacNoTaskAuditCreateRspBO));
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
            fscOrderStatusStartAtomReqBO.setTradeMode(model.getTradeMode());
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
        fscOrderStatusStartAtomReqBO.setParamMap(paramMap);
        fscOrderStatusStartAtomReqBO.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBO.setOrderFlow(FscConstants.OrderFlow.PAY);

        //操作人
        fscOrderStatusStartAtomReqBO.setOperId(busiReqBO.getUserName());
        fscOrderStatusStartAtomReqBO.setIndividually(busiReqBO.getIndividually());
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBO);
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
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(fscOrderId);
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
        fscOrderPO.setOrderType(busiReqBO.getOrderType());
        fscOrderPO.setOrderSource(busiReqBO.getOrderSource());
        fscOrderPO.setTradeMode(busiReqBO.getTradeMode());
        fscOrderPO.setRemark(busiReqBO.getRemark());
        fscOrderPO.setPaymentMethod(busiReqBO.getPaymentMethod());
        //结算类型  1、验收后结算；2、发货后结算
        fscOrderPO.setSettleType(busiReqBO.getSettleType());

        //个性化部分 双向流处理  组织信息
        if ("0".equals(busiReqBO.getIsprofess())) {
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
            fscOrderPO.setOrderState(FscConstants.FscPayOrderState.CANCEL);
        }
        //插入工作单信息
        fscOrderMapper.insert(fscOrderPO);
        //查询是否存在需要填写的发票号
        FscInvoicePO fscInvoicePO = new FscInvoicePO();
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
            for (FscInvoicePO po : invoicePOList) {
                if (po != null) {
                    flag = true;
                    invoiceNo.append(po.getInvoiceNo()).append(",");
                    invoiceCode.append(po.getInvoiceCode()).append(",");
                }
            }
            if (flag) {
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
        List<Long> shouldPayIds = new ArrayList<>();
        busiReqBO.getFscOrderPayItemBOS().forEach(fscOrderPayItemBO1 -> shouldPayIds.add(fscOrderPayItemBO1.getShouldPayId()));
        fscShouldPayPO1.setShouldPayIds(shouldPayIds);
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
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        if (!CollectionUtils.isEmpty(orderIdList)) {
            FscShouldPayPO fscShouldPayPOReq = new FscShouldPayPO();
            fscShouldPayPOReq.setOrderIds(orderIdList);
            fscShouldPayPOReq.setPayeeId(payeeIds.iterator().next());
            fscShouldPayPOReq.setShouldPayType(FscConstants.ShouldPayType.PAYMENT_GRADING_PAY);
            List<FscShouldPayPO> payPOList = fscShouldPayMapper.getListByOrderId(fscShouldPayPOReq);
            // If any of the orders already has a payment-grading should-pay for this payee,
            // creation is refused.
            if (!CollectionUtils.isEmpty(payPOList)) {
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
            fscOrderPayItemPO.setShouldPayIds(shouldPayIds);
            List<Integer> excludeOrderStates = new ArrayList<>();
            excludeOrderStates.add(FscConstants.FscPayOrderState.CANCEL);
            excludeOrderStates.add(FscConstants.FscPayOrderState.DELETE);
            fscOrderPayItemPO.setExcludeOrderStates(excludeOrderStates);
            List<FscOrderPayItemPO> itemPOS = fscOrderPayItemMapper.getListByOrder(fscOrderPayItemPO);
            if (!CollectionUtils.isEmpty(itemPOS) && itemPOS.size() == shouldPayIds.size()) {
                Set<Long> payFscOrderIds = new HashSet<>();
                itemPOS.forEach(fscOrderPayItemPO1 -> payFscOrderIds.add(fscOrderPayItemPO1.getFscOrderId()));
                if (payFscOrderIds.size() == 1) {
                    FscOrderPO fscOrderPO = new FscOrderPO();
                    fscOrderPO.setFscOrderId(payFscOrderIds.iterator().next());
                    fscOrderPO.setOrderState(FscConstants.FscPayOrderState.TO_PAY);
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
                                int count = fscOrderPayItemMapper.deleteByItemIds(delPayItemIds);
                                if (count != delPayItemIds.size()) {
                                    throw new FscBusinessException("198888", "删除付款关联数据失败！");
                                }
                            }
                            if (!CollectionUtils.isEmpty(updShouldPayIds)) {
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
            if (count != 1) {
                throw new FscBusinessException("194203", "付款金额大于待付金额！");
            }
            //更新子表关系
            FscShouldPayPO shouldPayPO = shouldPayMap.get(fscOrderPayItemBO.getShouldPayId());
            fscShouldPayPO.setObjectId(shouldPayPO.getObjectId());
            fscShouldPayPO.setObjectType(shouldPayPO.getObjectType());
            fscShouldPayPO.setOrderId(shouldPayPO.getOrderId());
            fscShouldPayPO.setOrderCodeStr(shouldPayPO.getOrderCodeStr());
            //构建应付id与订单id 的唯一key
            String shouldPayIdAndOrderId = fscShouldPayPO.getShouldPayId() + "&" + fscShouldPayPO.getOrderId();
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
            totalAmount = totalAmount.add(fscOrderPayItemBO.getPayAmount());
        }
        //遍历Map，将合并后的应付行放入集合
        if (!CollectionUtils.isEmpty(shouldPayIdAndOrderIdMap)) {
            shouldPayIdAndOrderIdMap.forEach((key, value) -> {
                fscShouldPayPOList.add(value);
            });
        }
        busiReqBO.setTotalAmount(totalAmount);
        // The uniqueness checks above allow at most one payee and one payer. Having at least one
        // depends on the should-pay rows carrying those ids; if none do, next() throws.
        atomRspBO.setPayeeId(payeeIds.iterator().next());
        atomRspBO.setPayerId(payerIds.iterator().next());
        //设置销售单支付信息
        UocSalesSingleDetailsListQueryRspBO uocSalesSingleDetailsListQueryRspBO = handlePayDetail(poResult, fscShouldPayPOList, busiReqBO, fscOrderId);
        if (uocSalesSingleDetailsListQueryRspBO != null) {
            BeanUtils.copyProperties(uocSalesSingleDetailsListQueryRspBO, salesSingleDetailsListQueryRspBO);
        }
        //组装订单扩展及明细信息
        try {
            FscPayBillDetailAssemblyAtomReqBO assemblyAtomReqBO = JSON.parseObject(JSONObject.toJSONString(busiReqBO), FscPayBillDetailAssemblyAtomReqBO.class);
            assemblyAtomReqBO.setPayOrderId(fscOrderId);
            fscPayBillDetailAssemblyAtomService.dealPayBillDetailAssembly(assemblyAtomReqBO);
        } catch (Exception e) {
            log.error("dealCreate -组装订单新支付明细信息- error:{}", e);
        }
        //插入应付付款子表关联关系
        fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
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
                fscShouldPayPO.setPayMethod(FscPayTypeEnum.SHOULD_PAY.getCode());
                //构建子表信息
                FscOrderPayItemPO po = new FscOrderPayItemPO();
                po.setFscOrderId(fscOrderId);
                po.setOrderPayItemId(Sequence.getInstance().nextId());
                po.setShouldPayId(shouldPayId);
                po.setPayAmount(fscShouldPayPO.getShouldPayAmount());
                po.setShouldPayMethod(FscPayTypeEnum.ADVANCE_PAY.getCode());
                po.setShouldPayItemNo(fscShouldPayPO.getShouldPayNo() + "-01");
                fscOrderPayItemPOs.add(po);
                totalAmount = totalAmount.add(fscShouldPayPO.getShouldPayAmount());
                //个性化部分 双向流处理
                if ("0".equals(busiReqBO.getIsprofess())) {
                    fscShouldPayPO.setOperatorId(busiReqBO.getUserId());
                    //开启二级组织后修改为用户二级组织编码
                    fscShouldPayPO.setOperationNo(operationNo);
                }
                //应收协议id如果是"" 则为null
                if (StringUtils.isEmpty(fscShouldPayPO.getAgreementId())) {
                    fscShouldPayPO.setAgreementId(null);
                }
            }
            busiReqBO.setTotalAmount(totalAmount);
            if (!CollectionUtils.isEmpty(fscShouldPayPOS)) {
                fscShouldPayMapper.insertBatch(fscShouldPayPOS);
            }
            fscOrderPayItemMapper.insertBatch(fscOrderPayItemPOs);
        } else {
            throw new FscBusinessException("194203", "应付类型没定义枚举");
        }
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
        List<Long> orderIdList = poResult.stream().map(FscShouldPayPO::getOrderId).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orderIdList)) {
            log.error("当前应付单无订单号信息");
            return null;
        }
        //入参
        UocSalesSingleDetailsListQueryReqBO saleDetailsReqBO = new UocSalesSingleDetailsListQueryReqBO();
        // At most 1000 sales voucher rows are fetched.
        saleDetailsReqBO.setPageSize(1000);
        if (temp) {
            saleDetailsReqBO.setOrderIdList(orderIdList);
        } else {
            saleDetailsReqBO.setSaleVoucherNoList(orderNoList);
        }
        saleDetailsReqBO.setTabId(SALE_ORDER_TAB_ID);
        saleDetailsReqBO.setIndividually("1");
        //已生成的销售单
        log.debug("结算关联订单明细列表查询销售单入参：{}", JSONObject.toJSONString(saleDetailsReqBO));
        UocSalesSingleDetailsListQueryRspBO saleDetailsRspBO = uocSalesSingleDetailsListQueryAbilityService.getUocSalesSingleDetailsListQuery(saleDetailsReqBO);
        if (!saleDetailsRspBO.getRespCode().equals("0000")) {
            throw new FscBusinessException(saleDetailsRspBO.getRespCode(), "查询订单信息失败:" + saleDetailsRspBO.getRespDesc());
        }
        log.debug("查询销售单出参：" + JSONObject.toJSONString(saleDetailsRspBO));
        if (CollectionUtils.isEmpty(saleDetailsRspBO.getRows())) {
            throw new FscBusinessException("194203", "未查询到销售单信息");
        }
        //查询付款明细表
        FscOrderPayDetailPO fscOrderPayDetailPOReq = new FscOrderPayDetailPO();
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
        if (!CollectionUtils.isEmpty(fscShouldPayPOList)) {
            //支付明细
            List<FscOrderPayDetailPO> fscOrderPayDetailPOList = new ArrayList<>();
            //关联多个销售单的应付，按订单id记录其剩余待分摊金额
            Map<Long, FscShouldPayPO> collOrderCodeStrMap = new HashMap<>();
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
                if (collect.size() == 1 && collect.get(0).getOrderCodeStr().contains(",")) {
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
                for (UocPebOrderItemAbilityBO item : e.getChildOrderList().get(0).getOrderItemList()) {
                    if (Objects.nonNull(busiReqBO.getIsprofess()) && "0".equals(busiReqBO.getIsprofess())) {
                        // Enterprise purchase (isprofess "0") allocates against the purchase fee;
                        // every other case uses the sale fee. The fee string must parse as a
                        // BigDecimal.
                        orderAmount = new BigDecimal(item.getPurchaseFeeMoney());
                    } else {
                        orderAmount = new BigDecimal(item.getSaleFeeMoney());
                    }
                    BigDecimal initOrderAmt = orderAmount;//销售单结算金额(订单本期含税结算金额)
                    BigDecimal payOrderAmount = BigDecimal.ZERO;//已支付金额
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
                        fscOrderPayDetailPO.setOrderId(Objects.isNull(e.getChildOrderList().get(0).getOrderId()) ? null : Long.valueOf(e.getChildOrderList().get(0).getOrderId()));
                        fscOrderPayDetailPO.setOrderItemId(Objects.isNull(item.getOrderItemId()) ? null : Long.valueOf(item.getOrderItemId()));
                        fscOrderPayDetailPO.setSaleVoucherId(Objects.isNull(e.getSaleVoucherId()) ? null : Long.valueOf(e.getSaleVoucherId()));
                        fscOrderPayDetailPO.setFscOrderId(fscOrderId);
                        fscOrderPayDetailPO.setShouldPayId(fscShouldPayPO1.getShouldPayId());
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
                            fscOrderPayDetailPO.setSettleId(fscShouldPayPO1.getObjectId());
                        }
                        //完整分摊或部分分摊
                        //如果应付还有剩余，让它原有金额-本次支付金额
                        if (fscShouldPayPO1.getPayAmount().compareTo(orderAmount) > 0) {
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
                        if (fscShouldPayPO1.getOrderCodeStr().contains(",")) {
                            //更新应付金额
                            collOrderCodeStrMap.put(fscShouldPayPO1.getOrderId(), fscShouldPayPO1);
                        }
                        fscOrderPayDetailPOList.add(fscOrderPayDetailPO);
                    }
                }
            });
            if (!CollectionUtils.isEmpty(fscOrderPayDetailPOList)) {
                //批量分摊关系插入
                int count = fscOrderPayDetailMapper.insertBatch(fscOrderPayDetailPOList);
                if (count == 0) {
                    throw new FscBusinessException("194203", "插入订单支付明细异常");
                }
            }
        }
        return saleDetailsRspBO;
    }

    /**
     * 插入草稿箱信息到fsc_draft_info
     *
     * @param atomReqBO
     */
    private void insertDraft(FscPayBillCreateAtomReqBO atomReqBO, Long fscOrderId) {
        if (!CollectionUtils.isEmpty(atomReqBO.getDraftList())) {
            // Draft rows are linked to the bill and then occupied under the bill number. In the
            // create flow, insertOrder has already filled the bill number in by then.
            List<FscDraftInfoPO> infoPOS = atomReqBO.getDraftList().stream().map(obj -> {
                FscDraftInfoPO po = new FscDraftInfoPO();
                BeanUtils.copyProperties(obj, po);
                po.setId(Sequence.getInstance().nextId());
                po.setFscOrderId(fscOrderId);
                return po;
            }).collect(Collectors.toList());
            fscDraftInfoMapper.insertBatch(infoPOS);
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
            logReqBO.setPushStatus(0);
            logReqBO.setObjectId(fscOrderId);
            logReqBO.setCreateTime(new Date());
            logReqBO.setType(FscConstants.FscPushType.FSC_NEW_OCCUPY_PLAN);
            FscOrderPO orderPO = new FscOrderPO();
            orderPO.setFscOrderId(fscOrderId);
            orderPO = fscOrderMapper.getModelBy(orderPO);
            FscOrderExtPO orderExtPO = new FscOrderExtPO();
            orderExtPO.setFscOrderId(fscOrderId);
            orderExtPO = fscOrderExtMapper.getModelBy(orderExtPO);
            try {
                //获取token信息  订单经办人是当前登录人
                QryUnifySettleTokenAbilityReqBO qryUnifySettleTokenReqBO = new QryUnifySettleTokenAbilityReqBO();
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
                    bo.put("planAmount", x.getPlanAmount());
                    bo.put("amount", x.getUseAmount());
                    bo.put("fromSource", "EBAY");
                    bo.put("contractNum", x.getContractNum());
                    //单据id
                    if ("BILL".equals(x.getControlMode())) {
                        bo.put("billId", fscOrderId);
                        bo.put("billNum", fscOrder.getOrderNo());
                    }
                    //收款单位
                    bo.put("recOrgName", fscOrder.getPayeeName());
                    //单据
                    bo.put("fromBillId", fscOrderId + "");
                    bo.put("fromBillLineId", x.getId());
                    //"人员"
                    bo.put("deptId", x.getDeptId());
                    bo.put("deptName", x.getDeptName());
                    // A plan row's own org id takes precedence; if it has none, the org id
                    // resolved into the unified extension is used instead.
                    bo.put("orgId", x.getOrgId() != null ? x.getOrgId() : orderExtPO.getUnifyOrgId());
                    //"HTJS",”GK”/“YSK”/ ”BZ” “FYSB”/“FYTX”/“FKSQ”/ “NSZR”/“NST” "YFK"
                    bo.put("billType", "YFK".equals(x.getBillType()) ? "YFK" : "HTJS");
                    bo.put("fromBillType", "YFK".equals(x.getBillType()) ? "YFK" : "FK");
                    jsonArray.add(bo);
                }
                jsonObject.put("head", jsonArray);
                JSONArray jsonArray1 = new JSONArray();
                jsonArray1.add(jsonObject);

                logReqBO.setPushData(jsonArray1.toJSONString());
                logReqBO.setObjData(jsonArray1.toJSONString());

                planReqBO.setJsonObject(jsonArray1);
                planReqBO.setToken(qryUnifySettleTokenAbilityRspBO.getData());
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
                throw new FscBusinessException("190000", e.getMessage());
            }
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
        if (count > 0) {
            throw new FscBusinessException("191019", "该单据已提交审批");
        }
    }
}
