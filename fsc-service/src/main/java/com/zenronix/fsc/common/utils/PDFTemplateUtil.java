/*
 * Fills a FreeMarker template from the classpath "/templates" folder with the data map, then lays
 * out the resulting HTML with ITextRenderer into an in-memory PDF. Both the HTML and the PDF bytes
 * are returned together in one CreatePDFBO. A JUnit method checks a font file on disk.
 */
package com.zenronix.fsc.common.utils;

import com.zenronix.fsc.common.utils.bo.CreatePDFBO;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xhtmlrenderer.pdf.ITextRenderer;

public class PDFTemplateUtil {
	
	private static final Logger log = LoggerFactory.getLogger(PDFTemplateUtil.class);

	public static CreatePDFBO createPDF(Map<String,Object> data, String templateFileName) throws Exception {
		CreatePDFBO createPDFBo = new CreatePDFBO();
		// Freemarker configuration object
		Configuration cfg = new Configuration(Configuration.DEFAULT_INCOMPATIBLE_IMPROVEMENTS);
		cfg.setClassForTemplateLoading(PDFTemplateUtil.class,"/templates");
		
		// create a document
		ITextRenderer renderer = new ITextRenderer();
		OutputStream out = new ByteArrayOutputStream();
		try {
			// The font is registered before setDocumentFromString and layout so that layout can
			// use it; Identity-H encoding allows CJK glyphs.
			renderer.getFontResolver().addFont(
					"templates/font/simsun.ttc",
					"Identity-H",
					false);
			
			cfg.setEncoding(Locale.CHINA, "UTF-8");
			
			Template template = cfg.getTemplate(templateFileName,"UTF-8");
			// Rendering into a StringWriter keeps the HTML available both for modelInfo and for
			// the renderer.
			StringWriter writer = new StringWriter();
			template.process(data,writer);
			writer.flush();
			
			String html = writer.toString();
			log.info("html内容 {}", html);
			createPDFBo.setModelInfo(html);
			// convert to PDF
			renderer.setDocumentFromString(html);
			renderer.layout();
			
			// Passing false leaves the document open, so finishPDF is needed to complete it.
			renderer.createPDF(out,false);
			renderer.finishPDF();
			out.flush();
			
			// The finally block closes this stream, but closing a ByteArrayOutputStream has no
			// effect, so callers can still read its bytes.
			createPDFBo.setByteArrayOutputStream((ByteArrayOutputStream)out);
			
		} finally {
			if (out != null) {
				out.close();
			}
		}
		return createPDFBo;
	}
	  
	  
	  
	@Test
	public void testCreatePDF() {
	    // This relative path resolves against the JVM working directory.
	    File fontFile = new File("templates/font/simsun.ttc");
	    if (!fontFile.exists()) {
	        System.err.println("字体文件不存在");
	    } else if (!fontFile.canRead()) {
	        System.err.println("无法读取字体文件");
	    } else {
	        System.out.println("文件大小: " + fontFile.length() + " bytes");
	    }
	}
}
