/*
 * Turns one bill-mail detail query into up to four search-index sync requests, one for each
 * section of the query result: mailed by number, mailed by title, cancelled by number and
 * cancelled by title. dealBillMailSyncEs calls the detail query service first and stops with that
 * service's code and description when the code is not "0000". For each section that is present,
 * buildEsSearchCondition derives the invoice-number and bill-date ranges and copies the header
 * fields, and the section itself, reshaped as an FscBillMailBO, is stored beside them as JSON. A
 * section missing from the result leaves its request unset in the response.
 */
package com.zenronix.fsc.common.busi.impl;

import com.alibaba.fastjson.JSON;
import com.zenronix.fsc.bo.FscBillMailBO;
import com.zenronix.fsc.common.busi.api.FscBillMailDetailQueryBusiService;
import com.zenronix.fsc.common.busi.api.FscBillMailSyncEsBusiService;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailBusiReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailDetailQueryBusiRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailItemRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailListEsSyncReqBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailRspBO;
import com.zenronix.fsc.common.busi.bo.FscBillMailSyncRspBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillMailSyncEsBusiServiceImpl implements FscBillMailSyncEsBusiService {

    /**
     * Source of the detail data; its response decides both whether syncing goes ahead and which
     * sections get a request.
     */
    @Autowired
    private FscBillMailDetailQueryBusiService fscBillMailDetailQueryBusiService;

    @Override
    public FscBillMailSyncRspBO dealBillMailSyncEs(FscBillMailDetailBusiReqBO reqBO) {
        FscBillMailSyncRspBO rspBO = new FscBillMailSyncRspBO();

        FscBillMailDetailQueryBusiRspBO fscBillMailDetailQueryBusiRspBO = fscBillMailDetailQueryBusiService.qryBillMailDetail(reqBO);
        // A failing query code is passed straight back and no sync requests are built; only the
        // exact string "0000" counts as success.
        if (!fscBillMailDetailQueryBusiRspBO.getRespCode().equals("0000")) {
            rspBO.setRespCode(fscBillMailDetailQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscBillMailDetailQueryBusiRspBO.getRespDesc());
            return rspBO;
        }

        // 已邮寄-按单号
        if (null != fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO()) {
            // All four sections are handled the same way: buildEsSearchCondition supplies the
            // range and header fields, then objJson is filled from the same section.
            FscBillMailListEsSyncReqBO mailedBillMailByNoListEsSyncReqBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO());
            // Serialising to JSON and parsing back as FscBillMailBO copies only the properties
            // whose names fastjson matches between the two types, so objJson holds the
            // FscBillMailBO form and not the raw response object.
            FscBillMailBO mailedByNoBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO()), FscBillMailBO.class);
            mailedBillMailByNoListEsSyncReqBO.setObjJson(JSON.toJSONString(mailedByNoBO));
            rspBO.setMailedBillMailByNoListEsSyncReqBO(mailedBillMailByNoListEsSyncReqBO);
        }

        // 已邮寄-按抬头
        if (null != fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO()) {
            FscBillMailListEsSyncReqBO mailedBillMailByNameListEsSyncReqBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO());
            FscBillMailBO mailedByNameBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO()), FscBillMailBO.class);
            mailedBillMailByNameListEsSyncReqBO.setObjJson(JSON.toJSONString(mailedByNameBO));
            rspBO.setMailedBillMailByNameListEsSyncReqBO(mailedBillMailByNameListEsSyncReqBO);
        }

        // 已撤销 未邮寄 -按单号
        if (null != fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO()) {
            FscBillMailListEsSyncReqBO cancelledBillMailByNoListEsSyncReqBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO());
            FscBillMailBO cancelledByNoBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO()), FscBillMailBO.class);
            cancelledBillMailByNoListEsSyncReqBO.setObjJson(JSON.toJSONString(cancelledByNoBO));
            rspBO.setCancelledBillMailByNoListEsSyncReqBO(cancelledBillMailByNoListEsSyncReqBO);
        }

        // 已撤销 未邮寄 -按抬头
        if (null != fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO()) {
            FscBillMailListEsSyncReqBO cancelledBillMailByNameListEsSyncReqBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO());
            FscBillMailBO cancelledBillByNameBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO()), FscBillMailBO.class);
            cancelledBillMailByNameListEsSyncReqBO.setObjJson(JSON.toJSONString(cancelledBillByNameBO));
            rspBO.setCancelledBillMailByNameListEsSyncReqBO(cancelledBillMailByNameListEsSyncReqBO);
        }

        // This line is reached even when all four sections are null, so success can come back with
        // no sync request set.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }


    /**
     * Builds the search part of one sync request from a section. It takes the min and max invoice
     * number and bill date over the section's items, and copies mail status, maker, receiver,
     * buyer, order number and address fields as they are. objJson is left for the caller to fill.
     */
    private FscBillMailListEsSyncReqBO buildEsSearchCondition(FscBillMailRspBO billMailRspBO) {
        FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO = new FscBillMailListEsSyncReqBO();
        List<String> invoiceList = new ArrayList<>();
        List<String> billDateList = new ArrayList<>();

        List<FscBillMailItemRspBO> fscBillMailItemRspBOS = billMailRspBO.getBillMailItemBOS();
        // With a null or empty item list both ranges stay unset, but the header fields below are
        // still copied.
        if (!CollectionUtils.isEmpty(fscBillMailItemRspBOS)) {
            // Nulls are dropped and duplicates removed before the range is taken, so an item
            // without an invoice number does not affect the bounds.
            List<String> invoiceNoList = fscBillMailItemRspBOS.stream().map(FscBillMailItemRspBO::getInvoiceNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<String> billDates = fscBillMailItemRspBOS.stream().map(FscBillMailItemRspBO::getBillDate).filter(Objects::nonNull).distinct().collect(Collectors.toList());

            if (!CollectionUtils.isEmpty(invoiceNoList)) {
                invoiceList.addAll(invoiceNoList);
            }
            if (!CollectionUtils.isEmpty(billDates)) {
                billDateList.addAll(billDates);
            }
        }

        if (!CollectionUtils.isEmpty(invoiceList)) {
            // The sort is plain string comparison, not numeric. With invoice numbers "A9" and
            // "A10", the sort gives ["A10", "A9"], so the min is "A10" and the max is "A9".
            invoiceList.sort(String::compareTo);
            fscBillMailListEsSyncReqBO.setInvoiceNoMin(invoiceList.get(0));
            fscBillMailListEsSyncReqBO.setInvoiceNoMax(invoiceList.get(invoiceList.size() - 1));
        }

        if (!CollectionUtils.isEmpty(billDateList)) {
            // Bill dates are strings as well, so the bounds are the first and last values in
            // character order.
            billDateList.sort(String::compareTo);
            fscBillMailListEsSyncReqBO.setBillDateMin(billDateList.get(0));
            fscBillMailListEsSyncReqBO.setBillDateMax(billDateList.get(billDateList.size() - 1));
        }


        // Header fields are copied whether or not any item ranges were found, and null source
        // values carry over as null.
        fscBillMailListEsSyncReqBO.setMailStatus(billMailRspBO.getMailStatus());
        fscBillMailListEsSyncReqBO.setMakeId(billMailRspBO.getMakeId());
        fscBillMailListEsSyncReqBO.setMakeName(billMailRspBO.getMakeName());
        fscBillMailListEsSyncReqBO.setReceiveId(billMailRspBO.getReceiveId());
        fscBillMailListEsSyncReqBO.setReceiveName(billMailRspBO.getReceiveName());
        fscBillMailListEsSyncReqBO.setBuyName(billMailRspBO.getBuyName());
        fscBillMailListEsSyncReqBO.setOrderNo(billMailRspBO.getOrderNo());
        fscBillMailListEsSyncReqBO.setProvince(billMailRspBO.getProvince());
        fscBillMailListEsSyncReqBO.setCity(billMailRspBO.getCity());
        fscBillMailListEsSyncReqBO.setArea(billMailRspBO.getArea());
        fscBillMailListEsSyncReqBO.setTown(billMailRspBO.getTown());
        fscBillMailListEsSyncReqBO.setAddress(billMailRspBO.getAddress());

        return fscBillMailListEsSyncReqBO;
    }
}
