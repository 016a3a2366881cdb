/*
 * Sends settlement orders to an external finance system over HTTPS as JSON and records each
 * attempt in an external-system log. Both public methods follow the same sequence: build a nested
 * ufinterface → bill → billhead → bodys → item request from stored order data, serialize it with
 * fastjson, insert a log row, POST it, then parse the reply and update that row. One path sends a
 * payable bill with a single line built from the order header. The other sends a receivable or
 * invoice bill with one line per order item, enriched with invoice data. Every failure throws
 * FscBusinessException with code 193034; data lookups fail before any log row exists.
 */
package com.zenronix.fsc.bill.atom.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bill.atom.api.FscPushNcAtomService;
import com.zenronix.fsc.bill.atom.bo.FscBillBO;
import com.zenronix.fsc.bill.atom.bo.FscBillheadBO;
import com.zenronix.fsc.bill.atom.bo.FscBodysBO;
import com.zenronix.fsc.bill.atom.bo.FscItemBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomReqBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcAtomRspBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcBO;
import com.zenronix.fsc.bill.atom.bo.FscPushNcRspBO;
import com.zenronix.fsc.bill.atom.bo.FscUfinterfaceBO;
import com.zenronix.fsc.extension.busibase.atom.api.FscExtSysLogUpdateAtomService;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomReqBO;
import com.zenronix.fsc.extension.busibase.atom.bo.FscExtSysLogUpdateAtomRspBO;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderItemMapper;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderInvoicePO;
import com.zenronix.fsc.po.FscOrderItemPO;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.util.DateUtil;
import com.zenronix.fsc.utils.SSLClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * Stateless Spring service apart from injected mappers, URLs and the log service, so the same
 * instance can serve concurrent calls; each call works only on its own request object and locals.
 */
@Service
public class FscPushNcAtomServiceImpl implements FscPushNcAtomService {
    private static final Logger log = LoggerFactory.getLogger(FscPushNcAtomServiceImpl.class);
    @Autowired
    private FscOrderMapper fscOrderMapper;
    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;
    @Autowired
    private FscOrderItemMapper fscOrderItemMapper;
    /**
     * Endpoint used only by dealPushShouldPayNc, read from the nc.PUSH_SHOULD_PAY_URL property at
     * startup.
     */
    @Value("${nc.PUSH_SHOULD_PAY_URL}")
    private String pushShouldPayUrl;
    /**
     * Endpoint used only by dealPushShouldPayOrCreateOrderNc; both busi types 02 and 03 post to
     * this same URL and differ only in the trade type inside the body.
     */
    @Value("${nc.PUSH_PUSH_SHOULD_PAY_OR_CREATE_ORDER_URL}")
    private String pushPushShouldPayOrCreateOrderUrl;
    /**
     * Shared by insertLog and updateLog; the id returned by its insert is the key every later
     * update uses.
     */
    @Autowired
    private FscExtSysLogUpdateAtomService fscExtSysLogUpdateAtomService;

    /**
     * Mutates the caller's request: it writes pkTradeType before building, and the caller's
     * busiType is passed unchanged to the log. For a busiType other than TYPE_02 or TYPE_03,
     * pkTradeType keeps whatever the caller set, possibly null, and that value is copied into the
     * header and every item.
     */
    @Override
    public FscPushNcAtomRspBO dealPushShouldPayOrCreateOrderNc(FscPushNcAtomReqBO atomReqBO){
        FscPushNcAtomRspBO rsp = new FscPushNcAtomRspBO();
        // The trade type has to be set before initPushShouldPayOrCreateOrderParam runs, because
        // the builder reads it from atomReqBO.
        if(FscConstants.FscExtSysBusiType.TYPE_02.equals(atomReqBO.getBusiType())){
            atomReqBO.setPkTradeType("F0-Cxx-YS01");//应收
        }
        else if(FscConstants.FscExtSysBusiType.TYPE_03.equals(atomReqBO.getBusiType())){
            atomReqBO.setPkTradeType("F0-Cxx-KP02");//发票
        }
        // May throw when the order, its invoice or its items are missing; since this runs before
        // insertLog, such failures leave no log row.
        FscPushNcBO fscPushNcBO = initPushShouldPayOrCreateOrderParam(atomReqBO);
        String reqStr = JSON.toJSONString(fscPushNcBO);
        // The row is written before the POST, so if doPost throws, the request JSON is still kept
        // and the row stays in the FAIL status insertLog gave it.
        Long logId = insertLog(atomReqBO, reqStr, atomReqBO.getBusiType());
        log.debug("nc财务系统推送应收暂估单/开票申请请求报文：{}, 请求地址：{}", reqStr, pushPushShouldPayOrCreateOrderUrl);
        String returnString = SSLClient.doPost(pushPushShouldPayOrCreateOrderUrl, reqStr);
        log.debug("nc财务系统推送应收暂估单/开票申请响应报文：{}", returnString);
        // Null or empty reply: no response JSON is available, so only the failure description is
        // stored.
        if(StringUtils.isEmpty(returnString)){
            updateLog(logId, null, "nc财务系统推送应收暂估单/开票申请响应报文为空", FscConstants.FscOrderFailRetransDealStatus.FAIL);
            throw new FscBusinessException("193034", "nc财务系统推送应收暂估单/开票申请响应报文为空");
        }
        FscPushNcRspBO fscPushNcRspBO = JSON.parseObject(returnString,FscPushNcRspBO.class);
        // Only the exact string "Y" counts as success; "N", "y" or a missing field all take the
        // failure branch and store the remote resultdescription.
        if(!"Y".equals(fscPushNcRspBO.getSuccessful())){
            updateLog(logId, fscPushNcRspBO, fscPushNcRspBO.getResultdescription(), FscConstants.FscOrderFailRetransDealStatus.FAIL);
            throw new FscBusinessException("193034", "nc财务系统推送应收暂估单/开票申请失败："+fscPushNcRspBO.getResultdescription());
        }
        // Passing null for the description leaves busiFailDesc unset on the update request.
        updateLog(logId, fscPushNcRspBO, null, FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        rsp.setRespCode("0000");
        rsp.setRespDesc("nc财务系统推送成功");
        return rsp;
    }

    /**
     * Same sequence as dealPushShouldPayOrCreateOrderNc, but with a single-line payable bill and
     * its own URL.
     */
    @Override
    public FscPushNcAtomRspBO dealPushShouldPayNc(FscPushNcAtomReqBO atomReqBO){
        FscPushNcAtomRspBO rsp = new FscPushNcAtomRspBO();
        FscPushNcBO fscPushNcBO = initShouldPayParam(atomReqBO);
        String reqStr = JSON.toJSONString(fscPushNcBO);
        // Overwrites any busiType supplied by the caller with TYPE_01, so the log always records
        // this push under that type. The builder does not read busiType, so only the log depends
        // on setting it before insertLog.
        atomReqBO.setBusiType(FscConstants.FscExtSysBusiType.TYPE_01);
        Long logId = insertLog(atomReqBO, reqStr, atomReqBO.getBusiType());
        log.debug("nc财务系统推送应付暂估单请求报文：{}, 请求地址：{}", reqStr, pushShouldPayUrl);
        String returnString = SSLClient.doPost(pushShouldPayUrl, reqStr);
        log.debug("nc财务系统推送应付暂估单响应报文：{}", returnString);
        if(StringUtils.isEmpty(returnString)){
            updateLog(logId, null, "nc财务系统推送应付暂估单响应报文为空", FscConstants.FscOrderFailRetransDealStatus.FAIL);
            throw new FscBusinessException("193034", "nc财务系统推送应付暂估单响应报文为空");
        }
        FscPushNcRspBO fscPushNcRspBO = JSON.parseObject(returnString,FscPushNcRspBO.class);
        if(!"Y".equals(fscPushNcRspBO.getSuccessful())){
            updateLog(logId, fscPushNcRspBO, fscPushNcRspBO.getResultdescription(), FscConstants.FscOrderFailRetransDealStatus.FAIL);
            throw new FscBusinessException("193034", "nc财务系统推送应付暂估单失败："+fscPushNcRspBO.getResultdescription());
        }
        updateLog(logId, fscPushNcRspBO, null, FscConstants.FscOrderFailRetransDealStatus.SUCCESS);
        rsp.setRespCode("0000");
        rsp.setRespDesc("nc财务系统推送成功");
        return rsp;
    }

    /**
     * Only id and dealStatus are always set; the response JSON and failure description are added
     * only when non-null, so each caller passes just the parts it has. Example: the empty-reply
     * branch passes a null response and a text, setting busiFailDesc but not rspJson.
     */
    private void updateLog(Long logId, FscPushNcRspBO fscPushNcRspBO, String rspDesc, Integer dealStatus){
        FscExtSysLogUpdateAtomReqBO fscExtSysLogUpdateAtomReqBO = new FscExtSysLogUpdateAtomReqBO();
        fscExtSysLogUpdateAtomReqBO.setId(logId);
        if(null != fscPushNcRspBO){
            fscExtSysLogUpdateAtomReqBO.setRspJson(JSON.toJSONString(fscPushNcRspBO));
        }
        if(null != rspDesc){
            fscExtSysLogUpdateAtomReqBO.setBusiFailDesc(rspDesc);
        }
        fscExtSysLogUpdateAtomReqBO.setDealStatus(dealStatus);
        fscExtSysLogUpdateAtomService.dealUpdate(fscExtSysLogUpdateAtomReqBO);
    }

    /**
     * The row starts as FAIL. Only an explicit updateLog call changes it to SUCCESS. The order id
     * is stored as the log's object id.
     */
    private Long insertLog(FscPushNcAtomReqBO atomReqBO, String reqStr, Integer busiType){
        FscExtSysLogUpdateAtomReqBO fscExtSysLogUpdateAtomReqBO = new FscExtSysLogUpdateAtomReqBO();
        fscExtSysLogUpdateAtomReqBO.setReqJson(reqStr);
        fscExtSysLogUpdateAtomReqBO.setObjId(atomReqBO.getOrderId());
        fscExtSysLogUpdateAtomReqBO.setBusiType(busiType);
        fscExtSysLogUpdateAtomReqBO.setDealStatus(FscConstants.FscOrderFailRetransDealStatus.FAIL);
        FscExtSysLogUpdateAtomRspBO fscExtSysLogUpdateAtomRspBO = fscExtSysLogUpdateAtomService.dealInsert(fscExtSysLogUpdateAtomReqBO);
        // The returned id is held by the calling method across the HTTP call and passed to every
        // later updateLog.
        return fscExtSysLogUpdateAtomRspBO.getId();
    }

    /**
     * 入参赋值
     *
     * @param atomReqBO
     * @return
     */
    private FscPushNcBO initShouldPayParam(FscPushNcAtomReqBO atomReqBO){
        // Probe object carrying only the order id; getModelBy returns the matching order or null,
        // and null aborts before any log row is written.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("193034", "结算主单不存在");
        }
        FscPushNcBO fscPushNcBO = new FscPushNcBO();
        FscUfinterfaceBO ufinterface = new FscUfinterfaceBO();
        fscPushNcBO.setUfinterface(ufinterface);
        ufinterface.setBilltype("F1");
        ufinterface.setSender("SC");
        ufinterface.setGroupcode("01");
        FscBillBO bill = new FscBillBO();
        ufinterface.setBill(bill);
        FscBillheadBO billhead = new FscBillheadBO();
        billhead.setPk_org(null);
        // The header gets the creation time as a string from DateUtil.dateToStrLong, while the
        // item line further down gets the raw Date object.
        billhead.setBilldate(DateUtil.dateToStrLong(fscOrderPO.getCreateTime()));
        billhead.setBillstatus(-1);
        billhead.setBillmaker("scxt");
        billhead.setPk_deptid(null);
        billhead.setPk_currtype("CNY");
        // The header amount is the order total converted to double; the same total is reused for
        // the line's money_cr and local_notax_cr, so one line carries the full amount.
        billhead.setMoney(fscOrderPO.getTotalCharge().doubleValue());
        billhead.setAccessorynum(null);
        billhead.setDef2(null);
        billhead.setPk_group("01");
        billhead.setPk_billtype("F1");
        billhead.setPk_tradetype("F1-Cxx-YF02");
        billhead.setBillclass("yf");
        billhead.setIsinit("N");
        billhead.setSyscode(0);
        billhead.setSrc_syscode(0);
        billhead.setPk_busitype(null);
        billhead.setRate(new Double(1.0));
        billhead.setObjtype(1);
        // getOrderId must be non-null here; the id is sent both as def18 on the header and as
        // contractno on the line.
        billhead.setDef18(atomReqBO.getOrderId().toString());
        bill.setBillhead(billhead);
        FscBodysBO bodys = new FscBodysBO();
        billhead.setBodys(bodys);
        // Exactly one item row, with rowno 0, is built; no item or invoice rows are read for this
        // bill.
        List<FscItemBO> item = new ArrayList<>();
        FscItemBO fscItemBO = new FscItemBO();
        fscItemBO.setDef60(null);
        fscItemBO.setContractno(atomReqBO.getOrderId().toString());
        fscItemBO.setProject(null);
        fscItemBO.setPk_subjcode("6001");
        fscItemBO.setDef6(null);
        fscItemBO.setSupplier(null);
        fscItemBO.setMaterial(null);
        fscItemBO.setQuantity_cr(null);
        fscItemBO.setMoney_cr(fscOrderPO.getTotalCharge().doubleValue());
        fscItemBO.setLocal_notax_cr(fscOrderPO.getTotalCharge().doubleValue());
        fscItemBO.setDef2(null);
        fscItemBO.setPostunit(null);
        fscItemBO.setPk_org(null);
        fscItemBO.setBilldate(fscOrderPO.getCreateTime());
        fscItemBO.setPk_group("01");
        fscItemBO.setPk_billtype("F1");
        fscItemBO.setBillclass("yf");
        fscItemBO.setPk_tradetype("F1-Cxx-YF02");
        fscItemBO.setObjtype(1);
        fscItemBO.setRowno(0);
        fscItemBO.setPk_currtype("CNY");
        fscItemBO.setRate(new Double(1.0));
        fscItemBO.setPk_deptid(null);
        fscItemBO.setPk_psndoc(null);
        fscItemBO.setBuysellflag(2);
        item.add(fscItemBO);
        bodys.setItem(item);
        return fscPushNcBO;
    }

    /**
     * 入参赋值
     *
     * @param atomReqBO
     * @return
     */
    private FscPushNcBO initPushShouldPayOrCreateOrderParam(FscPushNcAtomReqBO atomReqBO){
        // Requires three things in turn: the order, its invoice record and at least one item row;
        // each missing piece throws 193034 with its own message.
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(atomReqBO.getOrderId());
        fscOrderPO = fscOrderMapper.getModelBy(fscOrderPO);
        if(null == fscOrderPO){
            throw new FscBusinessException("193034", "结算主单不存在");
        }
        FscOrderInvoicePO fscOrderInvoicePO = new FscOrderInvoicePO();
        fscOrderInvoicePO.setFscOrderId(atomReqBO.getOrderId());
        fscOrderInvoicePO = fscOrderInvoiceMapper.getModelBy(fscOrderInvoicePO);
        if(null == fscOrderInvoicePO){
            throw new FscBusinessException("193034", "结算主单发票不存在");
        }
        FscOrderItemPO fscOrderItemPO = new FscOrderItemPO();
        fscOrderItemPO.setFscOrderId(atomReqBO.getOrderId());
        // Each returned item row becomes one bill line, so a three-item order yields three lines
        // under one header.
        List<FscOrderItemPO> fscOrderItemPOs = fscOrderItemMapper.getList(fscOrderItemPO);
        if(CollectionUtils.isEmpty(fscOrderItemPOs)){
            throw new FscBusinessException("193034", "结算主单明细不存在");
        }
        // The nested objects are created up front and linked only after the loop; because they are
        // linked by reference, the order of linking does not change the result.
        FscPushNcBO fscPushNcBO = new FscPushNcBO();
        FscUfinterfaceBO ufinterface =  new FscUfinterfaceBO();
        FscBillBO bill = new FscBillBO();
        FscBillheadBO billhead = new FscBillheadBO();
        FscBodysBO bodys = new FscBodysBO();
        List<FscItemBO> item = new ArrayList<>();
        ufinterface.setBilltype("F0");
        ufinterface.setSender("SC");
        // Group code and pk_group are "1" here, whereas initShouldPayParam uses "01".
        ufinterface.setGroupcode("1");
        billhead.setPk_org(null);
        billhead.setBilldate(DateUtil.dateToStrLong(fscOrderPO.getCreateTime()));
        billhead.setBillstatus(-1);
        billhead.setDef14("003");
        billhead.setBillmaker("scxt");
        billhead.setPk_deptid(null);
        billhead.setSo_deptid(null);
        billhead.setPk_currtype("CNY");
        billhead.setMoney(fscOrderPO.getTotalCharge().doubleValue());
        billhead.setDef2(null);
        billhead.setPk_group("1");
        billhead.setPk_billtype("F0");
        billhead.setPk_tradetype(atomReqBO.getPkTradeType());
        billhead.setBillclass("ys");
        billhead.setIsinit("N");
        billhead.setSyscode(0);
        billhead.setSrc_syscode(0);
        billhead.setPk_busitype(null);
        // Money and local_money both come from the order total; the header amount is not derived
        // from the item rows.
        billhead.setLocal_money(fscOrderPO.getTotalCharge().doubleValue());
        billhead.setRate(new Double(1.0));
        billhead.setObjtype(0);
        billhead.setDef18(atomReqBO.getOrderId().toString());//订单id
        // Each line's tax, untaxed and gross amounts come from its own item row, while order-level
        // fields (billDay, repaymentTime, invoiceRequire) and the invoice fields repeat on every
        // line.
        for(FscOrderItemPO po : fscOrderItemPOs){
            FscItemBO fscItemBO = new FscItemBO();
            fscItemBO.setDef60(null);
            fscItemBO.setContractno(atomReqBO.getOrderId().toString());
            fscItemBO.setProject(null);
            fscItemBO.setPk_subjcode("6001");
            fscItemBO.setDef1(null);
            fscItemBO.setCustomer(null);
            fscItemBO.setDef35(null);
            fscItemBO.setDef31(po.getSkuName());
            fscItemBO.setTaxrate(po.getTaxRate().doubleValue());
            fscItemBO.setDef27(null);
            fscItemBO.setLocal_tax_de(po.getTaxAmt().doubleValue());
            fscItemBO.setNotax_de(po.getUntaxAmt().doubleValue());
            fscItemBO.setMoney_de(po.getAmt().doubleValue());
            fscItemBO.setDef30(null);
            //记账凭证日期取当前时间
            fscItemBO.setBusidate(new Date());
            // billDay must be non-null, or toString throws while building the request.
            fscItemBO.setDef25(fscOrderPO.getBillDay().toString());//账单日
            fscItemBO.setDef26(fscOrderPO.getRepaymentTime());
            fscItemBO.setDef24(null);
            fscItemBO.setPk_org(null);
            fscItemBO.setBilldate(fscOrderPO.getCreateTime());
            fscItemBO.setPk_group("1");
            fscItemBO.setPk_billtype("F0");
            fscItemBO.setBillclass("ys");
            fscItemBO.setPk_tradetype(atomReqBO.getPkTradeType());
            fscItemBO.setObjtype(0);
            fscItemBO.setRowno(null);
            fscItemBO.setRowtype(null);
            fscItemBO.setPk_currtype("CNY");
            fscItemBO.setRate(new Double(1.0));
            fscItemBO.setDirection(1);
            fscItemBO.setBuysellflag(2);

            fscItemBO.setDef62(fscOrderPO.getInvoiceRequire());
            fscItemBO.setDef42(po.getSkuFullCatalog());//商品目录
            fscItemBO.setDef43(po.getSkuName()); //商品名称
            // Invoice type "00" maps to "01"; any other value, including null, maps to "02".
            if("00".equals(fscOrderInvoicePO.getInvoiceType())){
                fscItemBO.setDef21("01");//01普票: 普通发票  02专票: 增值税专用发票
            }else {
                fscItemBO.setDef21("02");//01普票: 普通发票  02专票: 增值税专用发票
            }
            fscItemBO.setDef36(fscOrderInvoicePO.getTaxNo()); //纳税人识别号
            // Java string concatenation turns a null part into the text "null", so a null bank
            // with account "123" yields "null123"; the same applies to address+phone and
            // spec+model.
            fscItemBO.setDef37(fscOrderInvoicePO.getBank()+fscOrderInvoicePO.getAccount());//开户行+银行账户
            fscItemBO.setDef38(fscOrderInvoicePO.getAddress()+fscOrderInvoicePO.getPhone());//地址+电话
            fscItemBO.setDef52(po.getSpec()+po.getModel()); //规格+型号
            fscItemBO.setPostunit(po.getUnit()); //计量单位
            // Price, id and the amounts above must be non-null on every item row, since each is
            // dereferenced without a check.
            fscItemBO.setPrice(po.getPrice().toString());//单价
            fscItemBO.setDef44(po.getTaxCode());//税编码
            fscItemBO.setDef66(null);
            // The item's own id goes into def45 so each line sent can be matched back to its
            // settlement item.
            fscItemBO.setDef45(po.getId().toString());//结算明细id，用于核对
            item.add(fscItemBO);
        }
        bodys.setItem(item);
        billhead.setBodys(bodys);
        bill.setBillhead(billhead);
        ufinterface.setBill(bill);
        fscPushNcBO.setUfinterface(ufinterface);
        // Logs the full tree and then each nested level separately at debug level, which shows the
        // assembled structure before it is posted.
        log.debug("fscPushNcBO"+JSON.toJSONString(fscPushNcBO));
        log.debug("bill"+JSON.toJSONString(bill));
        log.debug("billhead"+JSON.toJSONString(billhead));
        log.debug("bodys"+JSON.toJSONString(bodys));
        log.debug("item"+JSON.toJSONString(item));
        return fscPushNcBO;
    }
}
