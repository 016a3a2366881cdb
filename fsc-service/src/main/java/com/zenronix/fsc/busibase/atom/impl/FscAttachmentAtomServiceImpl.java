package com.zenronix.fsc.busibase.atom.impl;

import com.zenronix.fsc.busibase.atom.api.FscAttachmentAtomService;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomReqBO;
import com.zenronix.fsc.busibase.atom.bo.FscAttachmentAtomRspBO;
import com.zenronix.fsc.dao.FscAttachmentMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class FscAttachmentAtomServiceImpl implements FscAttachmentAtomService {

    @Autowired
    private FscAttachmentMapper fscAttachmentMapper;

    @Override
    public FscAttachmentAtomRspBO dealInsertBatch(FscAttachmentAtomReqBO reqBo) {
        // A null or empty add list is skipped, so the mapper never receives an empty batch. An
        // answer of success is returned either way.
        if(!CollectionUtils.isEmpty(reqBo.getAddList())){
            fscAttachmentMapper.insertBatch(reqBo.getAddList());
        }
        FscAttachmentAtomRspBO rspBo = new FscAttachmentAtomRspBO();
        rspBo.setRespCode("0000");
        rspBo.setRespDesc("成功");
        return rspBo;

    }
}
