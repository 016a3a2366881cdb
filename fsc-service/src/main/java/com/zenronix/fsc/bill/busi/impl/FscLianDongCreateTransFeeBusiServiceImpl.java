/*
 * Creates a separate freight-fee reconciliation order from an existing reconciliation order.
 * createTransFee loads the original header and items, collects their acceptance order ids, and
 * posts them over HTTP to get the sale orders that carry upstream and downstream freight fees. It
 * drops sale orders that already have freight items for the same make and receive type, and those
 * whose relevant fee is null or zero. It then inserts a new header, freight items, an invoice row,
 * an invoice rule and relation rows, all under one newly generated order id, and starts the status
 * flow last. Whether the upstream or downstream fee is used depends on the original order's make
 * type and receive type, and that test is repeated in several helpers.
 */
package com.zenronix.fsc.bill.busi.impl;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.bo.FscTransFeeOrderBO;
import com.zenronix.fsc.bill.busi.api.FscLianDongCreateTransFeeBusiService;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscLianDongCreateTransFeeBusiRspBO;
import com.zenronix.fsc.busibase.atom.api.FscOrderStatusStartAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscOrderStatusStartAtomRspBO;
import com.zenronix.fsc.constants.FscBillInvoiceSerial;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscInvoiceRuleMapper;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscOrderRelationMapper;
import com.zenronix.fsc.dao.FscTransfeeItemMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscInvoiceRulePO;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscOrderRelationPO;
import com.zenronix.fsc.po.FscTransfeeItemPO;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscLianDongCreateTransFeeBusiServiceImpl implements FscLianDongCreateTransFeeBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscLianDongCreateTransFeeBusiServiceImpl.class);

    @Autowired
    private FscTransfeeItemMapper fscTransfeeItemMapper;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;

    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderRelationMapper fscOrderRelationMapper;

    @Autowired
    private FscInvoiceRuleMapper fscInvoiceRuleMapper;

    /**
     * Endpoint for the freight-fee query, overridable by the QRY_TRANS_FEE_ORDER_URL property. It
     * receives a JSON body and must answer with a code, a message and
     * data.saleOrderTransFeeBoList.
     */
    @Value("${QRY_TRANS_FEE_ORDER_URL:http://order-service.example/dyc/saas/self/noauth/order/qrySaleOrderTranFee}")
    private String qryTransFeeOrderUrl;

    @Autowired
    private FscOrderStatusStartAtomService fscOrderStatusStartAtomService;

    /**
     * Written into upDown of each new relation row when the request carries no upOrDown value.
     */
    private static final Integer TRANS_FEE = 3;

    /**
     * Written into upDown of each new relation row when the request's upOrDown is non-null,
     * whatever its value.
     */
    private static final Integer TRANS_FEE_UP = 4;

    /**
     * Always answers code 0000. fscOrderId in the response is set only when a freight order was
     * actually created, so callers must treat a null id as nothing to do. Any failure surfaces as
     * an FscBusinessException or a runtime exception.
     */
    @Override
    public FscLianDongCreateTransFeeBusiRspBO createTransFee(FscLianDongCreateTransFeeBusiReqBO busiReqBO) {
        //出参
        FscLianDongCreateTransFeeBusiRspBO fscLianDongCreateTransFeeBusiRspBo = new FscLianDongCreateTransFeeBusiRspBO();
        //生成新的运费的订单的主键
        Long fscOrderId = com.ohaotian.plugin.db.Sequence.getInstance().nextId();
        //获取原始主单
        FscOrderPO fscOrderMapperModelBy = getFscOrderPo(busiReqBO);
        //获取原始明细
        List<FscOrderItemPO> fscOrderItemPoList = getFscOrderItemList(busiReqBO.getFscOrderId());
        //获取验收单id集合
        List<Long> acceptOrderIds = fscOrderItemPoList.stream().map(FscOrderItemPO::getAcceptOrderId).collect(Collectors.toList());
        //http获取本次这些单据是否有销售单生成运费
        List<FscTransFeeOrderBO> orderTransFeeList = getOrderTransFeeList(acceptOrderIds);
        //将http获取的数据和原始单据的销售单id放入map<Long,Long>中，对应关联表
        Map<Long, Long> saleAndInspMap = orderTransFeeList.stream().collect(Collectors.toMap(FscTransFeeOrderBO::getSaleOrderId, FscTransFeeOrderBO::getInspOrderId));
        // Same keys as the map above, but holding the whole fee record for the item and total
        // helpers.
        Map<Long, FscTransFeeOrderBO> fscTransFeeOrderBoMap = orderTransFeeList.stream().collect(Collectors.toMap(FscTransFeeOrderBO::getSaleOrderId, o -> o));
        log.debug("初始化订单有运费信息的map{}",fscTransFeeOrderBoMap);
        //如果存在，生成最终有效集合
        if (!CollectionUtils.isEmpty(orderTransFeeList)) {
            log.debug("初始化订单有运费信息的map有值{}",fscTransFeeOrderBoMap);
            //判断是否需要生成运费对账单
            List<Long> transFeeList = getTransFeeList(fscOrderMapperModelBy, orderTransFeeList);
            // An empty list here means every returned sale order was either billed already or had
            // no usable fee.
            if (!CollectionUtils.isEmpty(transFeeList)) {
                log.debug("取出需要生成对账单的销售单id集合有值{}",transFeeList);
                //需要生成的金额合计
                BigDecimal totalCharge = BigDecimal.ZERO;
                // BigDecimal is immutable, so the helper's reassignments never touch totalCharge
                // here. The sum comes back as the return value.
                BigDecimal totalChargeAfter = getTotalCharge(fscOrderMapperModelBy, fscTransFeeOrderBoMap, transFeeList, totalCharge);
                log.debug("对账单总金额累加后外层出参{}",totalChargeAfter);
                //生成订单
                //获取配置流水号 根据配置标识取不同的配置
                StringBuilder keySb = getStringBuilder(fscOrderMapperModelBy);
                String serial = getSerial(keySb.toString());
                // The header goes in before the items, invoice, rule and relations, which all
                // carry the same new fscOrderId. The flow is started only after every row exists.
                insertFscOrder(fscOrderMapperModelBy, totalChargeAfter, fscOrderId, serial);
                //生成明细
                insertFscTransFeeItem(fscOrderMapperModelBy, fscTransFeeOrderBoMap, transFeeList, fscOrderId);
                //生成对账单发票信息
                insertOrderInvoice(busiReqBO, fscOrderId);
                //生成发票规则表
                insertFscInvoiceRule(busiReqBO, fscOrderId);
                //需要生成的运费对账单注意更新关联表
                insertFscOrderRelation(busiReqBO, saleAndInspMap, transFeeList, fscOrderId);
                //启动流程
                startFlow(fscOrderMapperModelBy, fscOrderId);
                fscLianDongCreateTransFeeBusiRspBo.setFscOrderId(fscOrderId);
            }
        }
        fscLianDongCreateTransFeeBusiRspBo.setRespCode("0000");
        fscLianDongCreateTransFeeBusiRspBo.setRespDesc("成功");
        return fscLianDongCreateTransFeeBusiRspBo;
    }

    /**
     * Reads the invoice rule of the original order and re-points that same object at the new order
     * id before inserting it. All other fields keep the values read from the original. It throws
     * if the original rule is missing or the insert reports fewer than one row.
     */
    private void insertFscInvoiceRule(FscLianDongCreateTransFeeBusiReqBO busiReqBO, Long fscOrderId) {
        FscInvoiceRulePO fscInvoiceRulePo = new FscInvoiceRulePO();
        fscInvoiceRulePo.setFscOrderId(busiReqBO.getFscOrderId());
        FscInvoiceRulePO modelBy = fscInvoiceRuleMapper.getModelBy(fscInvoiceRulePo);
        if (modelBy == null) {
            throw new FscBusinessException("190000", "查询原始发票规则为空");
        }
        modelBy.setFscOrderId(fscOrderId);
        int insert = fscInvoiceRuleMapper.insert(modelBy);
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增运费发票规则失败");
        }
    }

    /**
     * Starts the state machine for the new order, using the original order's flow and the fixed
     * operator id "1". supplierFlag is ELECTRONIC only when the make type is ELECTRONIC_COMMERCE
     * and the receive type is OPERATION; every other combination gets NOT_CHECK. Any response code
     * other than 0000 becomes a 193008 exception carrying the service's description.
     */
    private void startFlow(FscOrderPO fscOrderMapperModelBy, Long fscOrderId) {
        FscOrderStatusStartAtomReqBO fscOrderStatusStartAtomReqBo = new FscOrderStatusStartAtomReqBO();
        fscOrderStatusStartAtomReqBo.setOrderId(fscOrderId);
        fscOrderStatusStartAtomReqBo.setOrderFlow(fscOrderMapperModelBy.getOrderFlow());
        fscOrderStatusStartAtomReqBo.setOperId("1");
        Map<String, Object> paramMap = new HashMap<>(1);
        if (FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderMapperModelBy.getMakeType())
                && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType())) {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.ELECTRONIC);
        } else {
            paramMap.put("supplierFlag", FscConstants.BillOrderSupplieFlag.NOT_CHECK);
        }
        fscOrderStatusStartAtomReqBo.setParamMap(paramMap);
        log.debug("开启状态机入参{}", fscOrderStatusStartAtomReqBo);
        FscOrderStatusStartAtomRspBO fscOrderStatusStartAtomRspBO = fscOrderStatusStartAtomService.dealStatusStart(fscOrderStatusStartAtomReqBo);
        if (!"0000".equals(fscOrderStatusStartAtomRspBO.getRespCode())) {
            throw new FscBusinessException("193008", fscOrderStatusStartAtomRspBO.getRespDesc());
        }
    }


    /**
     * Copies the original order's relation rows for the retained sale orders onto the new order.
     * Rows are keyed by acceptOrderId, so a repeated acceptance id in the original rows makes
     * toMap throw. For each sale id the chain goes from sale id to inspection id to relation row.
     * For example, sale 11 maps to inspection 21, and the row whose acceptOrderId is 21 is
     * re-pointed, given upDown and a fresh id, then batch inserted. Sale ids with no matching row
     * are skipped without error.
     */
    private void insertFscOrderRelation(FscLianDongCreateTransFeeBusiReqBO busiReqBO, Map<Long, Long> saleAndInspMap, List<Long> transFeeList, Long fscOrderId) {
        FscOrderRelationPO fscOrderRelationPo = new FscOrderRelationPO();
        fscOrderRelationPo.setFscOrderId(busiReqBO.getFscOrderId());
        List<FscOrderRelationPO> fscOrderRelationList = fscOrderRelationMapper.getList(fscOrderRelationPo);
        log.debug("原始结算关联信息表查询出参{}", fscOrderRelationList);
        if (CollectionUtils.isEmpty(fscOrderRelationList)) {
            throw new FscBusinessException("190000", "原始结算关联信息表查询为空");
        }
        //将订单取出来转map
        Map<Long, FscOrderRelationPO> fscOrderRelationPoMap = fscOrderRelationList.stream().collect(Collectors.toMap(FscOrderRelationPO::getAcceptOrderId, o -> o));
        log.debug("获取验收单对应关联表map{}", fscOrderRelationPoMap);
        List<FscOrderRelationPO> fscOrderRelationPoList = new ArrayList<>();
        transFeeList.forEach(saleOrderId -> {
            //根据新id从map里取值放入集合，修改订单id，修改单据类型，生成新id
            FscOrderRelationPO fscOrderRelationPoModel = fscOrderRelationPoMap.get(saleAndInspMap.get(saleOrderId));
            log.debug("获取到需要运费的销售单的关联表数据{}", fscOrderRelationPoModel);
            if (fscOrderRelationPoModel != null) {
                fscOrderRelationPoModel.setFscOrderId(fscOrderId);
                // Only null versus non-null is tested here; the value of upOrDown itself is
                // ignored.
                if (busiReqBO.getUpOrDown() != null) {
                    fscOrderRelationPoModel.setUpDown(TRANS_FEE_UP);
                } else {
                    fscOrderRelationPoModel.setUpDown(TRANS_FEE);
                }
                // The copied row must get its own primary key so the batch insert adds rows
                // instead of reusing the original's id.
                fscOrderRelationPoModel.setId(com.ohaotian.plugin.db.Sequence.getInstance().nextId());
                fscOrderRelationPoList.add(fscOrderRelationPoModel);
            }
        });
        log.debug("获取到需要运费的销售单的关联表数据最终值{}", fscOrderRelationPoList);
        fscOrderRelationMapper.insertBatch(fscOrderRelationPoList);
    }

    /**
     * Duplicates the original order's invoice row under the new order id by mutating the loaded
     * object and inserting it. It throws if the original is absent or the insert reports fewer
     * than one row.
     */
    private void insertOrderInvoice(FscLianDongCreateTransFeeBusiReqBO busiReqBO, Long fscOrderId) {
        FscOrderInvoicePO fscOrderInvoicePo = new FscOrderInvoicePO();
        fscOrderInvoicePo.setFscOrderId(busiReqBO.getFscOrderId());
        log.debug("查询原始对账单发票信息入参{}", fscOrderInvoicePo);
        FscOrderInvoicePO fscOrderInvoiceMapperModelBy = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePo);
        log.debug("查询原始对账单发票信息出参{}", fscOrderInvoiceMapperModelBy);
        if (fscOrderInvoiceMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询原始对账单发票信息表为空");
        }
        fscOrderInvoiceMapperModelBy.setFscOrderId(fscOrderId);
        int insert = fscOrderInvoiceMapper.insert(fscOrderInvoiceMapperModelBy);
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增运费对账单发票信息表失败");
        }
    }

    /**
     * Builds one freight item per retained sale id. First it copies the same-named properties from
     * the fee record, then overrides the order-level fields. The fee written is chosen by the same
     * make-type and receive-type test as getTotalCharge, so the header total equals the sum of the
     * item fees. Each item receives its own sequence id and creation time.
     */
    private void insertFscTransFeeItem(FscOrderPO fscOrderMapperModelBy, Map<Long, FscTransFeeOrderBO> fscTransFeeOrderBoMap, List<Long> transFeeList, Long fscOrderId) {
        List<FscTransfeeItemPO> fscTransfeeItemList = new ArrayList<>();
        transFeeList.forEach(saleOrderId -> {
            Long fscTransFeeItemId = com.ohaotian.plugin.db.Sequence.getInstance().nextId();
            //生成运费明细
            FscTransfeeItemPO fscTransfeeItemPo = new FscTransfeeItemPO();
            FscTransFeeOrderBO fscTransFeeOrderBo = fscTransFeeOrderBoMap.get(saleOrderId);
            BeanUtils.copyProperties(fscTransFeeOrderBo, fscTransfeeItemPo);
            fscTransfeeItemPo.setReceiveType(fscOrderMapperModelBy.getReceiveType());
            fscTransfeeItemPo.setMakeType(fscOrderMapperModelBy.getMakeType());
            fscTransfeeItemPo.setFscOrderId(fscOrderId);
            fscTransfeeItemPo.setCreateTime(new Date());
            fscTransfeeItemPo.setFscTransfeeItemId(fscTransFeeItemId);
            // TransFeeUp is used when the receive type is OPERATION and the make type is
            // ELECTRONIC_COMMERCE or SUPPLIER. Every other combination uses TransFeeDown.
            if ((FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderMapperModelBy.getMakeType())
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType()))
                    || (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderMapperModelBy.getMakeType())
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType()))) {
                fscTransfeeItemPo.setTransFee(fscTransFeeOrderBo.getTransFeeUp());
            } else {
                fscTransfeeItemPo.setTransFee(fscTransFeeOrderBo.getTransFeeDown());
            }
            // Purchaser and supplier come from the original header, replacing whatever the fee
            // record carried under these names.
            fscTransfeeItemPo.setPurchaseId(fscOrderMapperModelBy.getPurchaserId());
            fscTransfeeItemPo.setSupplierId(fscOrderMapperModelBy.getSupplierId());
            fscTransfeeItemPo.setPurchaseName(fscOrderMapperModelBy.getPurchaserName());
            fscTransfeeItemPo.setSupplierName(fscOrderMapperModelBy.getSupplierName());
            fscTransfeeItemList.add(fscTransfeeItemPo);
        });
        fscTransfeeItemMapper.insertBatch(fscTransfeeItemList);
    }

    /**
     * Clones the original header and then overrides id, number, total, creation time, build action
     * and order type. taskId, orderState and procInstId are set to null instead of being inherited
     * from the original order; startFlow runs after this insert. An insert count below one raises
     * 190000.
     */
    private void insertFscOrder(FscOrderPO fscOrderMapperModelBy, BigDecimal totalCharge, Long fscOrderId, String serial) {
        FscOrderPO fscOrderTransFeePo = new FscOrderPO();
        BeanUtils.copyProperties(fscOrderMapperModelBy, fscOrderTransFeePo);
        fscOrderTransFeePo.setFscOrderId(fscOrderId);
        //设置动态变化字段
        fscOrderTransFeePo.setOrderNo(serial);
        fscOrderTransFeePo.setTotalCharge(totalCharge);
        fscOrderTransFeePo.setTaskId(null);
        fscOrderTransFeePo.setOrderState(null);
        fscOrderTransFeePo.setCreateTime(new Date());
        //建单动作
        fscOrderTransFeePo.setBuildAction(FscConstants.FscOrderBuildAction.AUTO);
        fscOrderTransFeePo.setProcInstId(null);
        //单据类型
        fscOrderTransFeePo.setFscTransOrderType(FscConstants.FscTransOrderType.TRANSFEE);
        log.debug("新增运费对账单入参{}", fscOrderTransFeePo);
        int insert = fscOrderMapper.insert(fscOrderTransFeePo);
        if (insert < 1) {
            throw new FscBusinessException("190000", "新增运费对账单失败");
        }
    }

    /**
     * Sums the chosen fee over the retained sale ids. For example, with receive type OPERATION,
     * make type SUPPLIER and up fees 10.50 and 4.50, it goes 0 to 10.50 to 15.00. Any other make
     * and receive combination adds TransFeeDown instead. Every id in transFeeList must be a key of
     * the map, which holds here because both come from the same HTTP response.
     */
    private BigDecimal getTotalCharge(FscOrderPO fscOrderMapperModelBy, Map<Long, FscTransFeeOrderBO> fscTransFeeOrderBoMap, List<Long> transFeeList, BigDecimal totalCharge) {
        for (Long saleOrderId : transFeeList) {
            //获取到有效的订单的运费信息
            FscTransFeeOrderBO fscTransFeeOrderBo = fscTransFeeOrderBoMap.get(saleOrderId);
            //累加总价
            if ((FscConstants.FscOrderMakeType.ELECTRONIC_COMMERCE.equals(fscOrderMapperModelBy.getMakeType())
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType()))
                    || (FscConstants.FscOrderMakeType.SUPPLIER.equals(fscOrderMapperModelBy.getMakeType())
                    && FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType()))) {
                log.debug("上游对账单金额累加");
                totalCharge = totalCharge.add(fscTransFeeOrderBo.getTransFeeUp());
                log.debug("上游对账单金额累加后值{}", totalCharge);
            } else {
                log.debug("下游对账单金额累加");
                totalCharge = totalCharge.add(fscTransFeeOrderBo.getTransFeeDown());
                log.debug("下游对账单金额累加后值{}", totalCharge);
            }
        }
        log.debug("对账单金额累加最终值{}", totalCharge);
        return totalCharge;
    }

    /**
     * Concatenates receive type, then TRADE or MATCHING, then order source. TRADE is chosen when
     * the make type equals OPERTION or the receive type equals OPERATION, and MATCHING otherwise.
     * StringBuilder writes a null value as the text null, which then has to match a
     * FscBillInvoiceSerial key.
     */
    private StringBuilder getStringBuilder(FscOrderPO fscOrderMapperModelBy) {
        StringBuilder keySb = new StringBuilder();
        keySb.append(fscOrderMapperModelBy.getReceiveType());
        if (FscConstants.FscOrderMakeType.OPERTION.equals(fscOrderMapperModelBy.getMakeType())
                || FscConstants.FscOrderReceiveType.OPERATION.equals(fscOrderMapperModelBy.getReceiveType())) {
            keySb.append(FscConstants.FscBusiModel.TRADE);
        } else {
            keySb.append(FscConstants.FscBusiModel.MATCHING);
        }
        keySb.append(fscOrderMapperModelBy.getOrderSource());
        return keySb;
    }

    /**
     * Asks the encoding service for exactly one serial under center FSC and org type -1, with the
     * rule code taken from FscBillInvoiceSerial. An unknown key yields a NullPointerException from
     * requireNonNull rather than a business exception. A null response, an empty list or a blank
     * first entry raises 191014.
     */
    private String getSerial(String key) {
        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setOrgType("-1");
        encodedSerialGetServiceReqBO.setEncodedRuleCode(Objects.requireNonNull(FscBillInvoiceSerial.getInstance(key)).getDesc());
        encodedSerialGetServiceReqBO.setNum(1);
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);
        if (null != encodedSerialGetServiceRspBO && !CollectionUtils.isEmpty(encodedSerialGetServiceRspBO.getSerialNoList()) && !StringUtils.isBlank(encodedSerialGetServiceRspBO.getSerialNoList().get(0))) {
            return encodedSerialGetServiceRspBO.getSerialNoList().get(0);
        } else {
            throw new FscBusinessException("191014", "获取配置流水号异常");
        }
    }

    /**
     * Loads the original header by the request's fscOrderId and raises 190000 when no row matches.
     */
    private FscOrderPO getFscOrderPo(FscLianDongCreateTransFeeBusiReqBO busiReqBO) {
        FscOrderPO fscOrderPo = new FscOrderPO();
        fscOrderPo.setFscOrderId(busiReqBO.getFscOrderId());
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPo);
        if (fscOrderMapperModelBy == null) {
            throw new FscBusinessException("190000", "查询原始对账单信息为空");
        }
        return fscOrderMapperModelBy;
    }

    /**
     * Starts from all sale ids in the HTTP response. It removes those that already have freight
     * items with the same make type and receive type, so those sale orders are not billed twice.
     * For example, a response of [11, 12, 13] with an existing item for 12 leaves [11, 13]. The
     * list is then filtered further by fee.
     */
    private List<Long> getTransFeeList(FscOrderPO fscOrderPo, List<FscTransFeeOrderBO> orderTransFeeList) {
        //获取到有运费的订单的销售单id集合
        List<Long> saleOrderIds = orderTransFeeList.stream().map(FscTransFeeOrderBO::getSaleOrderId).collect(Collectors.toList());
        log.debug("订单返回的运费对账单的销售单id集合{}", saleOrderIds);
        FscTransfeeItemPO fscTransfeeItemPo = new FscTransfeeItemPO();
        fscTransfeeItemPo.setSaleOrderIds(saleOrderIds);
        fscTransfeeItemPo.setMakeType(fscOrderPo.getMakeType());
        fscTransfeeItemPo.setReceiveType(fscOrderPo.getReceiveType());
        log.debug("查询已经生成的销售单运费集合入参{}", fscTransfeeItemPo);
        List<FscTransfeeItemPO> fscTransfeeItemList = fscTransfeeItemMapper.getList(fscTransfeeItemPo);
        log.debug("查询已经生成的销售单运费集合出参{}", fscTransfeeItemList);
        if (!CollectionUtils.isEmpty(fscTransfeeItemList)) {
            List<Long> removeSaleOrderIds = fscTransfeeItemList.stream().map(FscTransfeeItemPO::getSaleOrderId).collect(Collectors.toList());
            log.debug("需要移除的运费对账单的销售单id集合{}", removeSaleOrderIds);
            saleOrderIds.removeAll(removeSaleOrderIds);
        }
        return returnTrueSaleOrderIds(fscOrderPo, orderTransFeeList, saleOrderIds);
    }

    /**
     * For receive type PURCHASE, sale ids whose downstream fee is null or numerically zero are
     * dropped. Otherwise the upstream fee is tested the same way. compareTo treats 0.00 as zero,
     * which equals would not. Continuing the example, if 13 has an up fee of 0.00 and the type is
     * not PURCHASE, only [11] remains. The list passed in is mutated in place and returned.
     */
    private List<Long> returnTrueSaleOrderIds(FscOrderPO fscOrderPo, List<FscTransFeeOrderBO> orderTransFeeList, List<Long> saleOrderIds) {
        if (FscConstants.FscOrderReceiveType.PURCHASE.equals(fscOrderPo.getReceiveType())) {
            List<Long> collect = orderTransFeeList.stream().filter(fscTransFeeOrderBo -> fscTransFeeOrderBo.getTransFeeDown() == null || fscTransFeeOrderBo.getTransFeeDown().compareTo(BigDecimal.ZERO) == 0).map(FscTransFeeOrderBO::getSaleOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(collect)) {
                saleOrderIds.removeAll(collect);
            }
            log.debug("需要生成运费对账单的销售单id集合{}", saleOrderIds);
            return saleOrderIds;
        } else {
            List<Long> collect = orderTransFeeList.stream().filter(fscTransFeeOrderBo -> fscTransFeeOrderBo.getTransFeeUp() == null || fscTransFeeOrderBo.getTransFeeUp().compareTo(BigDecimal.ZERO) == 0).map(FscTransFeeOrderBO::getSaleOrderId).collect(Collectors.toList());
            if (!CollectionUtils.isEmpty(collect)) {
                saleOrderIds.removeAll(collect);
            }
            log.debug("需要生成运费对账单的销售单id集合{}", saleOrderIds);
            return saleOrderIds;
        }
    }

    /**
     * Raises 190000 when the original order has no items, so the caller never queries freight fees
     * with an empty id list.
     */
    private List<FscOrderItemPO> getFscOrderItemList(Long fscOrderId) {
        FscOrderItemPO fscOrderItemPo = new FscOrderItemPO();
        fscOrderItemPo.setFscOrderId(fscOrderId);
        List<FscOrderItemPO> fscOrderItemPoList = fscOrderItemMapper.getList(fscOrderItemPo);
        if (CollectionUtils.isEmpty(fscOrderItemPoList)) {
            throw new FscBusinessException("190000", "查询原始对账单明细为空");
        }
        return fscOrderItemPoList;
    }


    /**
     * Posts {"acceptOrderIds": [...]} as JSON and parses the reply. An empty reply raises 190000.
     * Any code other than the string "0" raises 190000 with the reply's message; a code parsed as
     * a number does not equal that string. A missing or empty saleOrderTransFeeBoList returns an
     * empty mutable list.
     */
    private List<FscTransFeeOrderBO> getOrderTransFeeList(List<Long> acceptOrderIds) {
        log.debug("http批量查询订单是否有运费信息（区分上下游）开始{}", acceptOrderIds);
        Map<String, List<Long>> content = new HashMap<>(2);
        content.put("acceptOrderIds", acceptOrderIds);
        log.debug("http批量查询订单是否有运费信息入参{}", qryTransFeeOrderUrl + JSONObject.toJSONString(content));
        String resultData = HttpUtil.post(qryTransFeeOrderUrl, JSONObject.toJSONString(content));
        log.debug("http批量查询订单是否有运费信息出参{}", resultData);
        if (!StringUtils.isEmpty(resultData)) {
            JSONObject jsonObject = JSONObject.parseObject(resultData);
            Object code = jsonObject.get("code");
            if (!"0".equals(code)) {
                //请求不成功
                throw new FscBusinessException("190000", jsonObject.get("message").toString());
            }
            //请求成功 有运费信息
            JSONObject data = JSONObject.parseObject(JSONObject.toJSONString(jsonObject.get("data")), JSONObject.class);
            // Built only for the debug log below; the list actually returned is parsed separately
            // on the next statement.
            String saleOrderTransFeeBoList = JSONObject.toJSONString(data.get("saleOrderTransFeeBoList"));
            log.debug("订单运费信息出参{}", saleOrderTransFeeBoList);
            List<FscTransFeeOrderBO> saleOrderTransFeeBoListJson = JSONObject.parseArray(JSONObject.toJSONString(data.get("saleOrderTransFeeBoList")), FscTransFeeOrderBO.class);
            if (CollectionUtils.isEmpty(saleOrderTransFeeBoListJson)) {
                return new ArrayList<>();
            }
            log.debug("订单运费信息出参有值{}", saleOrderTransFeeBoListJson);
            return saleOrderTransFeeBoListJson;
        } else {
            throw new FscBusinessException("190000", "http批量查询订单是否有运费信息失败！");
        }
    }
}
