/*
 * Maintains one named value attached to a settlement order, where a row is identified by order id,
 * field code and tenant. fscOrderMapEdit first looks up any existing row. With "add" it updates
 * that row's value or, if none exists, inserts a new row with a sequence id. With "del" it deletes
 * the row if one was found. Any other operType changes nothing after the lookup. Every path
 * returns code "0000", including requests rejected for missing fields.
 */
package com.zenronix.fsc.bill.busi.impl;

import com.ohaotian.plugin.db.Sequence;
import com.zenronix.fsc.bill.busi.api.FscOrderMapEditBusiService;
import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiReqBO;
import com.zenronix.fsc.bill.busi.bo.FscOrderMapEditBusiRspBO;
import com.zenronix.fsc.dao.FscOrderInvoiceMapper;
import com.zenronix.fsc.dao.FscOrderMapMapper;
import com.zenronix.fsc.po.FscOrderMapPO;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

/**
 * 结算辅助信息维护
 */
@Service
public class FscOrderMapEditBusiServiceImpl implements FscOrderMapEditBusiService {

    private static final Logger log = LoggerFactory.getLogger(FscOrderMapEditBusiServiceImpl.class);

    @Autowired
    private FscOrderInvoiceMapper fscOrderInvoiceMapper;

    @Autowired
    private FscOrderMapMapper fscOrderMapMapper;

    @Override
    public FscOrderMapEditBusiRspBO fscOrderMapEdit(FscOrderMapEditBusiReqBO reqBO) {
        FscOrderMapEditBusiRspBO rspBO=new FscOrderMapEditBusiRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        // Order id, field code, field name and value are all required, even for "del". If any is
        // null or empty, the method returns success without reading or writing.
        if(ObjectUtils.isEmpty(reqBO.getFscOrderId())||ObjectUtils.isEmpty(reqBO.getFieldCode())
                ||ObjectUtils.isEmpty(reqBO.getFieldName())||ObjectUtils.isEmpty(reqBO.getFieldValue())){
            return rspBO;
        }
        FscOrderMapPO fscOrderMapPo=new FscOrderMapPO();
        fscOrderMapPo.setFscOrderId(reqBO.getFscOrderId());
        fscOrderMapPo.setFieldCode(reqBO.getFieldCode());
        fscOrderMapPo.setSysTenantId(reqBO.getSysTenantId());
        // The lookup result replaces the probe object, so null here means no row exists for this
        // order, field code and tenant.
        fscOrderMapPo=fscOrderMapMapper.getModelBy(fscOrderMapPo);
        if("add".equals(reqBO.getOperType())){
            //操作类型为新增
            if(null!=fscOrderMapPo){
                //已存在，则更新
                fscOrderMapPo.setFieldValue(reqBO.getFieldValue());
                fscOrderMapPo.setUpdateTime(new Date());
                // The operator id is stored as text. A null userId becomes an empty string rather
                // than the text "null".
                fscOrderMapPo.setUpdateOperId(null!=reqBO.getUserId()?reqBO.getUserId().toString():"");
                // The update is keyed on the found row's id plus tenant. On this path only the
                // value, update time and operator change; the request's fieldName is not written.
                FscOrderMapPO mapWhere=new FscOrderMapPO();
                mapWhere.setId(fscOrderMapPo.getId());
                mapWhere.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapMapper.updateBy(fscOrderMapPo,mapWhere);
            }else{
                //不存在，则新增
                FscOrderMapPO fscOrderMapPoUpdate=new FscOrderMapPO();
                // A new row gets its primary key from the shared sequence generator rather than
                // from the database.
                fscOrderMapPoUpdate.setId(Sequence.getInstance().nextId());
                fscOrderMapPoUpdate.setFscOrderId(reqBO.getFscOrderId());
                fscOrderMapPoUpdate.setFieldCode(reqBO.getFieldCode());
                fscOrderMapPoUpdate.setFieldName(reqBO.getFieldName());
                fscOrderMapPoUpdate.setFieldValue(reqBO.getFieldValue());
                fscOrderMapPoUpdate.setCreateTime(new Date());
                fscOrderMapPoUpdate.setCreateOperId(null!=reqBO.getUserId()?reqBO.getUserId().toString():"");
                fscOrderMapPoUpdate.setSysTenantId(reqBO.getSysTenantId());
                fscOrderMapPoUpdate.setSysTenantName(reqBO.getSysTenantName());

                fscOrderMapMapper.insert(fscOrderMapPoUpdate);

            }


        }else if("del".equals(reqBO.getOperType())){
            //操作类型为删除
            //存在则删除
            if(null!=fscOrderMapPo&&null!=fscOrderMapPo.getId())
             fscOrderMapMapper.deleteById(fscOrderMapPo);

        }




        return rspBO;
    }
}
