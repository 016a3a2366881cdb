package com.zenronix.fsc.dao;

import com.zenronix.fsc.bo.AttachmentBO;
import com.zenronix.fsc.po.FscAttachmentTempPO;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface FscAttachmentTempMapper {

    List<AttachmentBO> getEffectiveList(FscAttachmentTempPO fscAttachmentTempPO);

    List<FscAttachmentTempPO> getList(FscAttachmentTempPO attachmentTempPO);
}
