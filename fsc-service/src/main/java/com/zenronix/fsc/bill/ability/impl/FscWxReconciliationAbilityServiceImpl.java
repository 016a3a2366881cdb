/*
 * Imports a WeChat Pay statement file and reconciles it against payment records and remote order
 * data, marking each merged statement row as matched (1) or unmatched (0) before handing the rows,
 * the raw import and a new batch header to the business service. The other endpoints read
 * reconciliation rows and batch headers page by page, soft-delete a batch header, and export a
 * spreadsheet of import rows with per-day totals that is uploaded and returned as a URL. The only
 * state the endpoints share is the injected mappers and services.
 */
package com.zenronix.fsc.bill.ability.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.ohaotian.plugin.db.Page;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.ability.api.FscWxReconciliationAbilityService;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationOrderBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationReqBO;
import com.zenronix.fsc.bill.ability.bo.FscWxReconciliationRspBO;
import com.zenronix.fsc.bill.busi.api.FscWxReconciliationBusiService;
import com.zenronix.fsc.busibase.busi.bo.FscWxReconciliationImportBO;
import com.zenronix.fsc.dao.FscWxReconciliationImportMapper;
import com.zenronix.fsc.dao.FscWxReconciliationMapper;
import com.zenronix.fsc.dao.FscWxReconciliationOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscWxReconciliationOrderPO;
import com.zenronix.fsc.po.FscWxReconciliationPO;
import com.zenronix.fsc.util.BatchImportUtils;
import com.zenronix.fsc.utils.ExportExcel;
import com.zenronix.fsc.utils.UploadUtil;
import com.zenronix.plugin.encoded.service.CfcEncodedSerialGetService;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceReqBO;
import com.zenronix.plugin.encoded.service.bo.CfcEncodedSerialGetServiceRspBO;
import com.zenronix.uoc.common.ability.api.UocWxReconciliationAbilityService;
import com.zenronix.uoc.common.ability.bo.UocWxReconciliationReqBO;
import com.zenronix.uoc.common.ability.bo.UocWxReconciliationRspBO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("FSC_GROUP_DEV/1.0.0/com.zenronix.fsc.bill.ability.api.FscWxReconciliationAbilityService")
public class FscWxReconciliationAbilityServiceImpl implements FscWxReconciliationAbilityService {

    private static final Logger log = LoggerFactory.getLogger(FscWxReconciliationAbilityServiceImpl.class);

    /**
     * Receives the fully assembled request from dealCreate, which returns its response as is.
     */
    @Autowired
    private FscWxReconciliationBusiService fscWxReconciliationBusiService;

    /**
     * Used for both the payment lookup by WeChat order number in dealCreate and the paged row
     * query.
     */
    @Autowired
    private FscWxReconciliationMapper fscWxReconciliationMapper;

    /**
     * Used only by exportWx to read the rows that are exported.
     */
    @Autowired
    private FscWxReconciliationImportMapper fscWxReconciliationImportMapper;

    /**
     * Remote order lookup that dealCreate calls with the payment ids it found.
     */
    @Autowired
    private UocWxReconciliationAbilityService uocWxReconciliationAbilityService;

    /**
     * Batch header table: paged listing and the soft delete by id.
     */
    @Autowired
    private FscWxReconciliationOrderMapper fscWxReconciliationOrderMapper;

    /**
     * Turns the locally written export file into the URL returned by exportWx.
     */
    @Autowired
    private UploadUtil uploadUtil;

    /**
     * Supplies the serial number used as the batch's reconciliationCode.
     */
    @Autowired
    private CfcEncodedSerialGetService encodedSerialGetService;


    /**
     * Parse, merge, look up, compare, then persist. Parse failures, an empty file and finding no
     * payment at all come back as response code "8888". A failed or empty order query throws
     * FscBusinessException instead.
     */
    @PostMapping(value = "dealCreate")
    public FscWxReconciliationRspBO dealCreate(@RequestBody FscWxReconciliationReqBO reqBO) {
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        // The 27 statement column headers are handed to BatchImportUtils together with
        // FscWxReconciliationBO; the parsed rows come back as maps from getImportDataMaps.
        List<String> title = new ArrayList<>();
        title.add("交易时间");
        title.add("公众账号ID");
        title.add("商户号");
        title.add("特约商户号");
        title.add("设备号");
        title.add("微信订单号");
        title.add("商户订单号");
        title.add("用户标识");
        title.add("交易类型");
        title.add("交易状态");
        title.add("付款银行");
        title.add("货币种类");
        title.add("应结订单金额");
        title.add("代金券金额");
        title.add("微信退款单号");
        title.add("商户退款单号");
        title.add("退款金额");
        title.add("充值券退款金额");
        title.add("退款类型");
        title.add("退款状态");
        title.add("商品名称");
        title.add("商户数据包");
        title.add("手续费");
        title.add("费率");
        title.add("订单金额");
        title.add("申请退款金额");
        title.add("费率备注");

        List<List<String>> data = new ArrayList<>();
        List<Map<String, Object>> importDataMap;
        // 解析文件数据
        try {
            BatchImportUtils<FscWxReconciliationBO> batchImportUtils = new BatchImportUtils<>(title, data, FscWxReconciliationBO.class);
            // Any exception from reading or parsing the file is caught below and reported in the
            // response with the exception text rather than rethrown.
            batchImportUtils.batchImport(reqBO.getFileUrl(), 0, 1, -1, "`");
            importDataMap = batchImportUtils.getImportDataMaps();
        } catch (Exception e) {
            log.error("导入解析文件数据失败:" + e);
            rspBO.setRespCode("8888");
            rspBO.setRespDesc(e.toString());
            return rspBO;
        }
        if (CollectionUtils.isEmpty(importDataMap)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("导入内容为空");
            return rspBO;
        }
        // The JSON round trip converts each parsed map into a typed FscWxReconciliationBO, so
        // amounts and times arrive as the BO's field types.
        List<FscWxReconciliationBO> list = JSONArray.parseArray(JSON.toJSONString(importDataMap), FscWxReconciliationBO.class);
        //组装导入对账单信息
        FscWxReconciliationOrderBO fscWxReconciliationOrderBO = new FscWxReconciliationOrderBO();
        // The batch id is written into ext3 of every imported row below, which links rows to their
        // batch; qryWxReconciliation can filter on that value.
        fscWxReconciliationOrderBO.setId(Sequence.getInstance().nextId());

        CfcEncodedSerialGetServiceReqBO encodedSerialGetServiceReqBO = new CfcEncodedSerialGetServiceReqBO();
        encodedSerialGetServiceReqBO.setCenter("FSC");
        encodedSerialGetServiceReqBO.setEncodedRuleCode("WX_RECONCILIATION_no");
        // One serial is requested, and only the first element of the returned list is read.
        encodedSerialGetServiceReqBO.setNum(1);
        encodedSerialGetServiceReqBO.setOrgType("-1");
        CfcEncodedSerialGetServiceRspBO encodedSerialGetServiceRspBO = encodedSerialGetService.getEncodedSerial(encodedSerialGetServiceReqBO);

        fscWxReconciliationOrderBO.setReconciliationCode(encodedSerialGetServiceRspBO.getSerialNoList().get(0));
        fscWxReconciliationOrderBO.setCreateName(reqBO.getName());
        fscWxReconciliationOrderBO.setCreateTime(new Date());
        fscWxReconciliationOrderBO.setCreateUserId(reqBO.getUserId());
        fscWxReconciliationOrderBO.setCreateUserName(reqBO.getUserName());
        fscWxReconciliationOrderBO.setIsDel(0);
        // Merged rows keyed by WeChat order number, so a payment line and its later refund lines
        // for the same order collapse into one entry.
        Map<String, FscWxReconciliationBO> map = new HashMap<>();
        for (FscWxReconciliationBO reconciliationBO : list) {
            // The audit fields and a new id are set on the list element itself, so the raw rows
            // passed on as importInfo also carry them.
            reconciliationBO.setExt1(reconciliationBO.getWechatOrderNumber() + reconciliationBO.getWechatRefundOrderNumber());
            reconciliationBO.setId(Sequence.getInstance().nextId());
            reconciliationBO.setCreateTime(new Date());
            reconciliationBO.setCreateUserId(reqBO.getUserId());
            reconciliationBO.setCreateUserName(reqBO.getName());
            reconciliationBO.setExt3(fscWxReconciliationOrderBO.getId().toString());
            // The first row for an order number is copied into a new object, so summing later rows
            // into it leaves the raw list element unchanged.
            if (map.get(reconciliationBO.getWechatOrderNumber()) == null) {
                FscWxReconciliationBO news = new FscWxReconciliationBO();
                BeanUtils.copyProperties(reconciliationBO, news);
                map.put(reconciliationBO.getWechatOrderNumber(), news);
                continue;
            }
            // For a repeat order number, the merge keeps the earliest transaction time and sums
            // the five amounts; all other fields stay those of the first row. Example: a payment
            // row with orderAmount 100.00 and refundAmount 0, followed by a refund row with 0 and
            // 30.00, merges to 100.00 and 30.00.
            FscWxReconciliationBO old = map.get(reconciliationBO.getWechatOrderNumber());
            if (reconciliationBO.getTransactionHour().before(old.getTransactionHour()))
                old.setTransactionHour(reconciliationBO.getTransactionHour());
            old.setAmountOfOrdersDue(old.getAmountOfOrdersDue().add(reconciliationBO.getAmountOfOrdersDue()));
            old.setOrderAmount(old.getOrderAmount().add(reconciliationBO.getOrderAmount()));
            old.setRefundAmount(old.getRefundAmount().add(reconciliationBO.getRefundAmount()));
            old.setRequestRefundAmount(old.getRequestRefundAmount().add(reconciliationBO.getRequestRefundAmount()));
            old.setHandlingFee(old.getHandlingFee().add(reconciliationBO.getHandlingFee()));
            map.put(reconciliationBO.getWechatOrderNumber(), old);
        }
        Set<String> wxOrders = map.keySet();
        // 查询 导入的微信单号 是否 有 支付单
        FscWxReconciliationPO fscWxReconciliationPO = new FscWxReconciliationPO();
        fscWxReconciliationPO.setWxOrders(wxOrders);
        // Payment records whose WeChat order number is among the merged keys. If none is found,
        // nothing can be reconciled and the method returns early.
        List<FscWxReconciliationPO> shouldPayPOS = fscWxReconciliationMapper.getShouldPayId(fscWxReconciliationPO);
        if (CollectionUtils.isEmpty(shouldPayPOS)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("导入数据没有查询到任何一个支付单");
            return rspBO;
        }
        UocWxReconciliationReqBO lic = new UocWxReconciliationReqBO();
        lic.setShouldPayIds(shouldPayPOS.stream().map(FscWxReconciliationPO::getShouldPayId).collect(Collectors.toList()));
        UocWxReconciliationRspBO uoc = uocWxReconciliationAbilityService.qryOrder(lic);
        // Unlike the earlier checks, an order query failure aborts with an exception carrying the
        // remote description.
        if (!"0000".equals(uoc.getRespCode())) {
            throw new FscBusinessException("198888", "查询订单信息失败：" + uoc.getRespDesc());
        }
        if (CollectionUtils.isEmpty(uoc.getOrderInfo())) {
            throw new FscBusinessException("198888", "导入数据没有查询到任何一个订单");
        }
        // Orders are grouped by payment id and payments by WeChat order number. One statement
        // entry can fan out to several payments, and each payment to several orders, giving one
        // output row per pair.
        Map<Long, List<UocWxReconciliationRspBO>> order = uoc.getOrderInfo().stream().collect(Collectors.groupingBy(UocWxReconciliationRspBO::getShouldPayId));
        Map<String, List<FscWxReconciliationPO>> payMap = shouldPayPOS.stream().collect(Collectors.groupingBy(FscWxReconciliationPO::getWechatOrderNumber));
        //校验对账
        List<FscWxReconciliationBO> insert = new ArrayList<>();
        // Counts every output row that ends with status 0. It is stored as the batch's failCount.
        int count = 0;
        for (String key : map.keySet()) {
            FscWxReconciliationBO bo = map.get(key);
            List<FscWxReconciliationPO> payList = payMap.get(key);
            FscWxReconciliationBO liationPO;
            // A statement entry with no payment record yields a single unmatched row without any
            // Yg order fields.
            if (CollectionUtils.isEmpty(payList)) {
                liationPO = new FscWxReconciliationBO();
                BeanUtils.copyProperties(bo, liationPO);
                liationPO.setReconciliationStatus(0);
                count++;
                insert.add(liationPO);
                continue;
            }
            for (FscWxReconciliationPO pay : payList) {
                List<UocWxReconciliationRspBO> info = order.get(pay.getShouldPayId());
                // A payment with no order returned by the order service also yields one unmatched
                // row for the entry.
                if (CollectionUtils.isEmpty(info)) {
                    liationPO = new FscWxReconciliationBO();
                    BeanUtils.copyProperties(bo, liationPO);
                    liationPO.setReconciliationStatus(0);
                    count++;
                    insert.add(liationPO);
                    continue;
                }
                for (UocWxReconciliationRspBO wx : info) {
                    // Each order gets its own copy of the merged statement row, filled with that
                    // order's Yg amounts, number and tax.
                    liationPO = new FscWxReconciliationBO();
                    BeanUtils.copyProperties(bo, liationPO);
                    liationPO.setExt3(fscWxReconciliationOrderBO.getId().toString());
                    liationPO.setYgOrderId(wx.getYgOrderId());
                    liationPO.setYgOrderAmount(wx.getYgOrderAmount());
                    liationPO.setYgAmountOfOrdersDue(wx.getYgAmountOfOrdersDue());
                    liationPO.setYgRefundAmount(wx.getYgRefundAmount());
                    liationPO.setYgNoTaxFee(wx.getYgNoTaxFee());
                    liationPO.setYgNoTotalTaxFee(wx.getYgNoTotalTaxFee());
                    liationPO.setYgOrderId(wx.getYgOrderId());
                    liationPO.setYgOrderNo(wx.getYgOrderNo());
                    liationPO.setExt2(wx.getTax());
                    // A fresh id is required because the copied id is shared by every copy of the
                    // same merged entry.
                    liationPO.setId(Sequence.getInstance().nextId());
                    // A missing refund fee counts as zero, so a payment without refunds can still
                    // match a refund total of 0.
                    if (pay.getRefundFee() == null)
                        pay.setRefundFee(0L);
                    // Stored fees are divided by 10000 and rounded HALF_UP to two decimals before
                    // comparing. compareTo ignores scale, so a totalFee of 125000 becomes 12.50
                    // and equals an orderAmount of 12.5. The refund is checked here and the total
                    // fee on the next line.
                    int re = new BigDecimal(pay.getRefundFee() + "").divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).compareTo(bo.getRefundAmount());
                    int to = new BigDecimal(pay.getTotalFee() + "").divide(new BigDecimal(10000), 2, RoundingMode.HALF_UP).compareTo(bo.getOrderAmount());
                    // Only the payment's fees are compared with the statement amounts. Every order
                    // under one payment therefore gets the same status; the Yg order amounts play
                    // no part.
                    if (re == 0 && to == 0) {
                        liationPO.setReconciliationStatus(1);
                    } else {
                        liationPO.setReconciliationStatus(0);
                        count++;
                    }
                    insert.add(liationPO);
                }

            }
        }
        // The matched and unmatched rows, the raw parsed rows and the batch header travel to the
        // business service on the request object.
        fscWxReconciliationOrderBO.setFailCount(count);
        reqBO.setOrder(insert);
        reqBO.setImportInfo(list);
        reqBO.setFscWxReconciliationOrderBO(fscWxReconciliationOrderBO);
        return fscWxReconciliationBusiService.dealCreate(reqBO);
    }

    @Override
    @PostMapping(value = "qryWxReconciliation")
    public FscWxReconciliationRspBO qryWxReconciliation(@RequestBody FscWxReconciliationReqBO reqBO) {
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        FscWxReconciliationPO po = new FscWxReconciliationPO();
        po.setWechatOrderNumber(reqBO.getWechatOrderNumber());
        po.setYgOrderNo(reqBO.getYgOrderNo());
        po.setReconciliationStatus(reqBO.getReconciliationStatus());
        po.setIds(reqBO.getIds());
        po.setExt3(reqBO.getExt3());
        Page<FscWxReconciliationPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscWxReconciliationPO> list = fscWxReconciliationMapper.getListPage(po, page);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // An empty result still reports success, with an empty row list rather than null.
        if (CollectionUtils.isEmpty(list)) {
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        rspBO.setRows(JSONArray.parseArray(JSON.toJSONString(list), FscWxReconciliationBO.class));
        return rspBO;
    }

    @Override
    @PostMapping(value = "qryWxReconciliationOrder")
    public FscWxReconciliationRspBO qryWxReconciliationOrder(@RequestBody FscWxReconciliationReqBO reqBO) {
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        FscWxReconciliationOrderPO po = new FscWxReconciliationOrderPO();
        BeanUtils.copyProperties(reqBO, po);
        po.setIds(reqBO.getIds());
        po.setIsDel(0);
        Page<FscWxReconciliationOrderPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscWxReconciliationOrderPO> list = fscWxReconciliationOrderMapper.getListPage(po, page);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        if (CollectionUtils.isEmpty(list)) {
            rspBO.setRows(new ArrayList<>());
            return rspBO;
        }
        // Headers are converted into FscWxReconciliationBO through JSON, so only fields whose
        // names match carry over into the rows.
        rspBO.setRows(JSONArray.parseArray(JSON.toJSONString(list), FscWxReconciliationBO.class));
        return rspBO;
    }

    @Override
    @PostMapping(value = "deleteWxReconciliationOrder")
    public FscWxReconciliationRspBO deleteWxReconciliationOrder(@RequestBody FscWxReconciliationReqBO reqBO) {
        FscWxReconciliationOrderPO po = new FscWxReconciliationOrderPO();
        po.setId(reqBO.getId());
        po.setIsDel(1);
        po.setUpdateName(reqBO.getName());
        po.setUpdateUserId(reqBO.getUserId());
        po.setUpdateUserName(reqBO.getUserName());
        po.setUpdateTime(new Date());
        int j = fscWxReconciliationOrderMapper.update(po);
        // Zero updated rows, for example an unknown id, is reported as a business exception rather
        // than as a response code.
        if (j == 0) {
            throw new FscBusinessException("198888", "删除数据失败");
        }
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    @PostMapping(value = "exportWx")
    public FscWxReconciliationRspBO exportWx(@RequestBody FscWxReconciliationReqBO reqBO) {
        FscWxReconciliationPO po = new FscWxReconciliationPO();
        BeanUtils.copyProperties(reqBO, po);
        List<FscWxReconciliationImportBO> list = fscWxReconciliationImportMapper.exportWx(po);
        FscWxReconciliationRspBO rspBO = new FscWxReconciliationRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Groups rows by their transactionHour string. Collectors.groupingBy rejects a null key
        // with a NullPointerException, so every row needs a transaction time.
        Map<String, List<FscWxReconciliationImportBO>> map = list.stream().collect(Collectors.groupingBy(FscWxReconciliationImportBO::getTransactionHour));
        Map<String, FscWxReconciliationImportBO> hz = new HashMap<>();
        for (String key : map.keySet()) {
            List<FscWxReconciliationImportBO> day = map.get(key);
            // Per day: wxDtk sums requested refunds, wxSkDz sums order amounts, and yhSkDz sums
            // orderAmount minus fee over rows with a nonzero orderAmount. yhTkDz is reset on each
            // row to the running refund total minus that row's fee. Example: rows (100.00, fee
            // 0.60, refund 0) and (0, fee 0, refund 20.00) give 20.00, 100.00, 99.40 and 20.00.
            BigDecimal wxDtk = BigDecimal.ZERO;
            BigDecimal wxSkDz = BigDecimal.ZERO;
            BigDecimal yhSkDz = BigDecimal.ZERO;
            BigDecimal yhTkDz = BigDecimal.ZERO;
            for (FscWxReconciliationImportBO wx : day) {
                // Amounts are decimal strings parsed with the BigDecimal(String) constructor, so a
                // null or non-numeric value throws here.
                wxDtk = wxDtk.add(new BigDecimal(wx.getRequestRefundAmount()));
                if (wxDtk.compareTo(BigDecimal.ZERO) != 0) {
                    yhTkDz = wxDtk.subtract(new BigDecimal(wx.getHandlingFee()));
                } else {
                    wx.setDzje("0.00");
                }
                wxSkDz = wxSkDz.add(new BigDecimal(wx.getOrderAmount()));
                if (new BigDecimal(wx.getOrderAmount()).compareTo(BigDecimal.ZERO) != 0) {
                    yhSkDz = yhSkDz.add(new BigDecimal(wx.getOrderAmount())).subtract(new BigDecimal(wx.getHandlingFee()));
                }
            }
            FscWxReconciliationImportBO importBO = new FscWxReconciliationImportBO();
            importBO.setTransactionHour(key);
            importBO.setWxSkDz(wxSkDz.toPlainString());
            importBO.setWxDtk(wxDtk.toPlainString());
            importBO.setYhSkDz(yhSkDz.toPlainString());
            importBO.setYhTkDz(yhTkDz.toPlainString());
            hz.put(key, importBO);
        }
        // Second pass: each row gets its day's totals. dzje becomes orderAmount minus fee, or
        // "0.00" when orderAmount is zero; a row with 100.00 and fee 0.60 gets 99.40.
        for (FscWxReconciliationImportBO wx : list) {
            FscWxReconciliationImportBO importBO = hz.get(wx.getTransactionHour());
            wx.setWxSkDz(importBO.getWxSkDz());
            wx.setWxDtk(importBO.getWxDtk());
            wx.setYhSkDz(importBO.getYhSkDz());
            wx.setYhTkDz(importBO.getYhTkDz());
            if (new BigDecimal(wx.getOrderAmount()).compareTo(BigDecimal.ZERO) != 0) {
                wx.setDzje(new BigDecimal(wx.getOrderAmount()).subtract(new BigDecimal(wx.getHandlingFee())).toPlainString());
            } else {
                wx.setDzje("0.00");
            }
        }
        // Headers and field names are paired by position. createWorkbook receives them with the
        // row data as a JSON string.
        String[] title = {"交易日期", "微信订单号", "手续费", "收款金额", "退款金额", "银行到账金额", "微信应到账金额合计", "微信应退款合计", "银行到账合计"};
        String[] field = {"transactionHour", "wechatOrderNumber", "handlingFee", "orderAmount", "requestRefundAmount", "dzje", "wxSkDz", "wxDtk", "yhSkDz"};
        Workbook workbook = ExportExcel.createWorkbook(field, title, JSON.toJSONString(list));
        ExportExcel.merge(workbook, 0, 6);
        ExportExcel.merge(workbook, 0, 7);
        ExportExcel.merge(workbook, 0, 8);
        ExportExcel.merge(workbook, 0, 9);
        // createExcel returns the path of the written file, which is uploaded; the resulting URL
        // is the only payload of the response.
        String path = ExportExcel.createExcel(workbook);
        String url = uploadUtil.upload(path);
        rspBO.setFileUrl(url);
        return rspBO;
    }
}
