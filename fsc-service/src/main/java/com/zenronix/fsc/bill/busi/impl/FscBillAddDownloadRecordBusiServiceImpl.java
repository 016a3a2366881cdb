/*
 * Stores download records and pages through them. addDownloadRecord batch-inserts the request's
 * list of records, and qryDownloadRecord turns the request into a record filter and returns one
 * page of matching records. Both reject missing input with code 191000 and answer 0000 on success.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Page;
import com.zenronix.fsc.bill.ability.bo.FscDownloadRecordBO;
import com.zenronix.fsc.bill.busi.api.FscBillAddDownloadRecordBusiService;
import com.zenronix.fsc.bill.busi.bo.FscBillAddDownloadRecordBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillAddDownloadRecordBusiRspBO;
import com.zenronix.fsc.bill.busi.bo.FscBillQueryDownloadRecordBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscBillQueryDownloadRecordBusiRspBO;
import com.zenronix.fsc.dao.FscDownloadRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscDownloadRecordPO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscBillAddDownloadRecordBusiServiceImpl implements FscBillAddDownloadRecordBusiService {

    @Autowired
    private FscDownloadRecordMapper fscDownloadRecordMapper;

    @Override
    public FscBillAddDownloadRecordBusiRspBO addDownloadRecord(FscBillAddDownloadRecordBusiReqBO reqBO) {
        // Spring's isEmpty rejects both a null list and an empty one, so insertBatch is never
        // called with nothing to insert.
        if(CollectionUtils.isEmpty(reqBO.getFscDownloadRecordPOList())){
            throw new FscBusinessException("191000","入参[fscDownloadRecordPOList]不能为空！");
        }
        // The records are passed to the batch insert exactly as received; this method fills in no
        // ids or times.
        int count = fscDownloadRecordMapper.insertBatch(reqBO.getFscDownloadRecordPOList());
        if(count < 0){
            throw new FscBusinessException("190000","保存下载记录失败！");
        }

        FscBillAddDownloadRecordBusiRspBO rspBO = new FscBillAddDownloadRecordBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    @Override
    public FscBillQueryDownloadRecordBusiRspBO qryDownloadRecord(FscBillQueryDownloadRecordBusiReqBO reqBO) {
        // A request without orderNo is refused before any query runs.
        if(reqBO == null || reqBO.getOrderNo() == null){
            throw new FscBusinessException("191000","入参不能为空！");
        }

        // Serializing the request to JSON and parsing that text as a record copies every field
        // whose name matches into the filter. Request fields with no matching record field are
        // dropped.
        FscDownloadRecordPO fscDownloadRecordPO = JSON.parseObject(JSON.toJSONString(reqBO), FscDownloadRecordPO.class);

        // pageNo and pageSize from the request decide which slice of matches the mapper returns.
        Page<FscDownloadRecordPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<FscDownloadRecordPO> fscDownloadRecordPOS = fscDownloadRecordMapper.selectDownloadRecordList(fscDownloadRecordPO, page);

        FscBillQueryDownloadRecordBusiRspBO rspBO = new FscBillQueryDownloadRecordBusiRspBO();
        // The same JSON round trip maps each returned record onto the outward BO type by field
        // name, keeping the list order.
        List<FscDownloadRecordBO> fscDownloadRecordBOS = JSON.parseArray(JSON.toJSONString(fscDownloadRecordPOS), FscDownloadRecordBO.class);
        rspBO.setRows(fscDownloadRecordBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
