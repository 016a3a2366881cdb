/*
 * Builds Elasticsearch sync records for one bill mail detail. It queries the detail, which can
 * hold up to four sub-results: mailed and cancelled, each keyed by number and by name. Each
 * sub-result that is present becomes a sync object with search fields and a JSON snapshot. Search
 * fields are header values plus min/max ranges of invoice number, bill date and send time taken
 * from its items. A missing sub-result leaves its slot in the response unset. A query code other
 * than "0000" is passed straight back with none of the four slots filled.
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

    @Autowired
    private FscBillMailDetailQueryBusiService fscBillMailDetailQueryBusiService;


    @Override
    public FscBillMailSyncRspBO dealBillMailSyncEs(FscBillMailDetailBusiReqBO reqBO) {
        FscBillMailSyncRspBO rspBO = new FscBillMailSyncRspBO();
        //查询数据详情 并赋值
        FscBillMailDetailQueryBusiRspBO fscBillMailDetailQueryBusiRspBO = fscBillMailDetailQueryBusiService.qryBillMailDetail(reqBO);
        if(!fscBillMailDetailQueryBusiRspBO.getRespCode().equals("0000")){
            rspBO.setRespCode(fscBillMailDetailQueryBusiRspBO.getRespCode());
            rspBO.setRespDesc(fscBillMailDetailQueryBusiRspBO.getRespDesc());
            return rspBO;
        }
        // The four blocks follow the same pattern. A null sub-result is skipped, so the response
        // may hold anywhere from zero to four sync objects.
        if(null != fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO()){
            FscBillMailListEsSyncReqBO mailedByNoSyncBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO());

            // The JSON round trip turns the response type into FscBillMailBO by matching property
            // names. objJson therefore holds only the properties FscBillMailBO shares with the
            // sub-result, not the raw response object.
            FscBillMailBO mailedByNoBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNoRspBO()), FscBillMailBO.class);
            mailedByNoSyncBO.setObjJson(JSON.toJSONString(mailedByNoBO));
            rspBO.setMailedBillMailByNoListEsSyncReqBO(mailedByNoSyncBO);
        }
        if(null != fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO()){
            FscBillMailListEsSyncReqBO mailedByNameSyncBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO());

            FscBillMailBO mailedByNameBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getMailedBillMailByNameRspBO()), FscBillMailBO.class);
            mailedByNameSyncBO.setObjJson(JSON.toJSONString(mailedByNameBO));
            rspBO.setMailedBillMailByNameListEsSyncReqBO(mailedByNameSyncBO);
        }
        if(null != fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO()){
            FscBillMailListEsSyncReqBO cancelledByNoSyncBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO());

            FscBillMailBO cancelledByNoBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNoRspBO()), FscBillMailBO.class);
            cancelledByNoSyncBO.setObjJson(JSON.toJSONString(cancelledByNoBO));
            rspBO.setCancelledBillMailByNoListEsSyncReqBO(cancelledByNoSyncBO);
        }
        if(null != fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO()){
            FscBillMailListEsSyncReqBO cancelledByNameSyncBO = buildEsSearchCondition(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO());

            FscBillMailBO cancelledByNameBO = JSON.parseObject(JSON.toJSONString(fscBillMailDetailQueryBusiRspBO.getCancelledBillMailByNameRspBO()), FscBillMailBO.class);
            cancelledByNameSyncBO.setObjJson(JSON.toJSONString(cancelledByNameBO));
            rspBO.setCancelledBillMailByNameListEsSyncReqBO(cancelledByNameSyncBO);
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Works out the search fields for one sub-result. When its item list is null or empty, the
     * min/max fields stay unset and only the header fields are copied.
     */
    private FscBillMailListEsSyncReqBO buildEsSearchCondition(FscBillMailRspBO billMailRspBO) {
        FscBillMailListEsSyncReqBO fscBillMailListEsSyncReqBO = new FscBillMailListEsSyncReqBO();
        List<String> invoiceList = new ArrayList<>();
        List<String> billDateList = new ArrayList<>();
        List<Long> sendTimeList = new ArrayList<>();
        List<FscBillMailItemRspBO> fscBillMailItemRspBOS = billMailRspBO.getBillMailItemBOS();
        if(!CollectionUtils.isEmpty(fscBillMailItemRspBOS)){
            // In each of the three projections, null values are dropped and duplicates removed
            // before the range is taken.
            List<String> list1 = fscBillMailItemRspBOS.stream().map(FscBillMailItemRspBO::getInvoiceNo).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<String> list2 = fscBillMailItemRspBOS.stream().map(FscBillMailItemRspBO::getBillDate).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            List<Long> list3 = fscBillMailItemRspBOS.stream().map(FscBillMailItemRspBO::getSendTime).filter(Objects::nonNull).distinct().collect(Collectors.toList());
            if(!CollectionUtils.isEmpty(list1)){
                invoiceList.addAll(list1);
            }
            if(!CollectionUtils.isEmpty(list2)){
                billDateList.addAll(list2);
            }
            if(!CollectionUtils.isEmpty(list3)){
                sendTimeList.addAll(list3);
            }
        }


        // Sorting and taking the first and last entries gives min and max. Invoice numbers compare
        // as strings, so for "9" and "10" the min is "10" and the max is "9".
        if(!CollectionUtils.isEmpty(invoiceList)){
            invoiceList.sort(String::compareTo);
            fscBillMailListEsSyncReqBO.setInvoiceNoMin(invoiceList.get(0));
            fscBillMailListEsSyncReqBO.setInvoiceNoMax(invoiceList.get(invoiceList.size() - 1));
        }
        // Bill dates are also compared as strings. The result follows date order only when every
        // date has the same fixed-width layout.
        if(!CollectionUtils.isEmpty(billDateList)){
            billDateList.sort(String::compareTo);
            fscBillMailListEsSyncReqBO.setBillDateMin(billDateList.get(0));
            fscBillMailListEsSyncReqBO.setBillDateMax(billDateList.get(billDateList.size() - 1));
        }
        // Send times compare numerically as Long values, so 900 and 1700 give a min of 900 and a
        // max of 1700.
        if(!CollectionUtils.isEmpty(sendTimeList)){
            sendTimeList.sort(Long::compareTo);
            fscBillMailListEsSyncReqBO.setSendTimeMin(sendTimeList.get(0));
            fscBillMailListEsSyncReqBO.setSendTimeMax(sendTimeList.get(sendTimeList.size() - 1));
        }
        // Header fields are copied unchanged from the sub-result, and null values pass through as
        // null.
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
