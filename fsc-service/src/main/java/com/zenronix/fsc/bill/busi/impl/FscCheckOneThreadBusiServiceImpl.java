/*
 * Reads, adds and deletes account serial rows. Each request object is copied onto an
 * FscAccountSerialPO with BeanUtils and handed to the mapper. toPo is shared by all three
 * operations, so the fields set on a request act as the query filter, the inserted values or the
 * delete filter.
 */
package com.zenronix.fsc.bill.busi.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.zenronix.fsc.bill.busi.api.FscCheckOneThreadBusiService;
import com.zenronix.fsc.bill.busi.bo.FscAccountSerialReqBo;
import com.zenronix.fsc.bill.busi.bo.FscAccountSerialRspBo;
import com.zenronix.fsc.dao.FscAccountSerialMapper;
import com.zenronix.fsc.po.FscAccountSerialPO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscCheckOneThreadBusiServiceImpl implements FscCheckOneThreadBusiService {

    @Autowired
    private FscAccountSerialMapper fscAccountSerialMapper;

    @Override
    public List<FscAccountSerialRspBo> getList(FscAccountSerialReqBo reqBo) {
        // An empty result returns an immutable empty list, so callers must not add to it.
        List<FscAccountSerialPO> pos = fscAccountSerialMapper.getList(toPo(reqBo));
        if (CollectionUtils.isEmpty(pos)) {
            return Collections.emptyList();
        }
        List<FscAccountSerialRspBo> rows = new ArrayList<>(pos.size());
        for (FscAccountSerialPO po : pos) {
            FscAccountSerialRspBo row = new FscAccountSerialRspBo();
            // copyProperties copies only properties whose names match and whose types are
            // compatible.
            BeanUtils.copyProperties(po, row);
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void add(List<FscAccountSerialReqBo> reqBos) {
        if (CollectionUtils.isEmpty(reqBos)) {
            // A null or empty list returns early and never reaches insertBatch.
            return;
        }
        List<FscAccountSerialPO> pos = new ArrayList<>(reqBos.size());
        for (FscAccountSerialReqBo reqBo : reqBos) {
            pos.add(toPo(reqBo));
        }
        fscAccountSerialMapper.insertBatch(pos);
    }

    @Override
    public void delete(FscAccountSerialReqBo reqBo) {
        fscAccountSerialMapper.deleteBy(toPo(reqBo));
    }

    private FscAccountSerialPO toPo(FscAccountSerialReqBo reqBo) {
        FscAccountSerialPO po = new FscAccountSerialPO();
        // A null request yields a PO with no fields set.
        if (reqBo != null) {
            BeanUtils.copyProperties(reqBo, po);
        }
        return po;
    }
}
