/*
 * Keeps a running total of settlement money in each supplier's default (breach) record.
 * dealDefaultRecord loads the settlement order by its id, then looks up the record for that
 * order's supplier. If there is no record, it inserts one holding the order's actual amount;
 * otherwise it adds that amount to, or subtracts it from, the stored total and writes the new
 * total back. A missing order or a write touching no rows raises FscBusinessException with code
 * "8888", so a returned response always carries "0000".
 */
package com.zenronix.fsc.common.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.busibase.external.api.cfc.FscCfcUniteParamQryListDetailExternalService;
import com.zenronix.fsc.common.busi.api.FscDaYaoDealDefaultRecordBusiService;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiReqBo;
import com.zenronix.fsc.common.busi.bo.FscDaYaoDealDefaultRecordBusiRspBo;
import com.zenronix.fsc.constants.FscConstants;
import com.zenronix.fsc.dao.FscOrderMapper;
import com.zenronix.fsc.dao.FscUccDefaultRecordMapper;
import com.zenronix.fsc.exception.FscBusinessException;
import com.zenronix.fsc.po.FscOrderPO;
import com.zenronix.fsc.po.FscUccDefaultRecordPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class FscDaYaoDealDefaultRecordBusiServiceImpl implements FscDaYaoDealDefaultRecordBusiService {
    private static final Logger log = LoggerFactory.getLogger(FscDaYaoDealDefaultRecordBusiServiceImpl.class);

    @Autowired
    private FscCfcUniteParamQryListDetailExternalService fscCfcUniteParamQryListDetailExternalService;

    @Autowired
    private FscOrderMapper fscOrderMapper;

    @Autowired
    private FscUccDefaultRecordMapper fscUccDefaultRecordMapper;


    @Override
    public FscDaYaoDealDefaultRecordBusiRspBo dealDefaultRecord(FscDaYaoDealDefaultRecordBusiReqBo busiReqBo) {
        FscOrderPO fscOrderPO = new FscOrderPO();
        fscOrderPO.setFscOrderId(busiReqBo.getFscOrderId());
        // The order is matched on its id alone, and its supplier id and actual amount drive every
        // step below.
        FscOrderPO fscOrderMapperModelBy = fscOrderMapper.getModelBy(fscOrderPO);
        if (fscOrderMapperModelBy == null){
            throw new FscBusinessException("8888", "结算单查询为空");
        }
        FscUccDefaultRecordPO fscUccDefaultRecordPo = new FscUccDefaultRecordPO();
        fscUccDefaultRecordPo.setSupId(fscOrderMapperModelBy.getSupplierId());
        // The supplier id taken from the order is the only filter, so the record found belongs to
        // the order's supplier.
        FscUccDefaultRecordPO modelBy = fscUccDefaultRecordMapper.getModelBy(fscUccDefaultRecordPo);
        if (modelBy == null){
            FscUccDefaultRecordPO fscUccDefaultRecordPoInsert = new FscUccDefaultRecordPO();
            // A new record gets its id from the plugin sequence, and its total starts at the
            // order's actual amount whatever operType says; a first order of 120 stores 120.
            fscUccDefaultRecordPoInsert.setId(Sequence.getInstance().nextId());
            fscUccDefaultRecordPoInsert.setSupId(fscOrderMapperModelBy.getSupplierId());
            fscUccDefaultRecordPoInsert.setTotalMoney(fscOrderMapperModelBy.getActualAmount());
            int insert = fscUccDefaultRecordMapper.insert(fscUccDefaultRecordPoInsert);
            if (insert < 1){
                throw new FscBusinessException("8888", "插入违约记录失败");
            }

        }else {
            FscUccDefaultRecordPO fscUccDefaultRecordPoUpdate = new FscUccDefaultRecordPO();
            fscUccDefaultRecordPoUpdate.setSupId(fscOrderMapperModelBy.getSupplierId());
            // operType must be non-null because equals is called on it. ADD adds the amount and
            // any other value subtracts it; with a stored 500 and an order amount of 120, ADD
            // gives 620 and anything else gives 380.
            if (busiReqBo.getOperType().equals(FscConstants.AddOrDel.ADD)){
                // 增加
                fscUccDefaultRecordPoUpdate.setTotalMoney(fscOrderMapperModelBy.getActualAmount().add(modelBy.getTotalMoney()));
            }else {
                // 减少
                fscUccDefaultRecordPoUpdate.setTotalMoney(modelBy.getTotalMoney().subtract(fscOrderMapperModelBy.getActualAmount()));
            }
            // The update object carries only the supplier id and the new total, and a result below
            // one row counts as a failure.
            int update = fscUccDefaultRecordMapper.updateById(fscUccDefaultRecordPoUpdate);
            if (update < 1){
                throw new FscBusinessException("8888", "更新违约记录失败");
            }
        }
        // Reached only after the insert or the update has succeeded.
        FscDaYaoDealDefaultRecordBusiRspBo fscDaYaoDealDefaultRecordBusiRspBo = new FscDaYaoDealDefaultRecordBusiRspBo();
        fscDaYaoDealDefaultRecordBusiRspBo.setRespCode("0000");
        fscDaYaoDealDefaultRecordBusiRspBo.setRespDesc("成功");
        return fscDaYaoDealDefaultRecordBusiRspBo;
    }

}
