/*
 * Converts a local file to PDF by loading it in a headless Chrome and printing the page. One
 * Chrome process and session factory are started in the static initializer and shared by every
 * caller. Each transToPdf call opens its own browser context and session on them, then closes
 * both. If the factory cannot make a context, retryInitFactory kills Chrome and relaunches it
 * before the call tries once more. destroy shuts the shared process down.
 */
package cn.zenvavo.core.util;

import cn.zenvavo.core.model.ChromelessEnum;

import io.webfolder.cdp.Launcher;
import io.webfolder.cdp.session.Session;
import io.webfolder.cdp.session.SessionFactory;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Chromeless2Pdf
 */
public class Chromeless2PdfUtils {
    private static final Logger log = LoggerFactory.getLogger(Chromeless2PdfUtils.class);

    private static final String FILE_PREFIX = "file://";

    /**
     * Static and shared by all calls; retryInitFactory replaces both fields in place.
     */
    private static Launcher launcher;
    private static SessionFactory factory;

    static {
        // A failure here is only logged, leaving factory null until the first transToPdf call
        // rebuilds it.
        try {
            launcher = new Launcher();
            System.out.println(String.format("当前系统的chrome命令：%s",launcher.findChrome()));
            factory = launcher.launch(Arrays.asList("--headless", "--disable-gpu", "--no-sandbox"));
            System.out.println(String.format("Chromeless2Pdf 初始化完成, 端口：%d",factory.getPort()));
        } catch (Exception e) {
            log.info(String.format("初始化失败：%s", e.getMessage()), e);
        }
    }

    /**
     * 将文件转成pdf
     *
     * @param src        源文件
     * @param dest       目标文件
     * @param pageLayout 模板
     * @throws IOException e
     */
    public static void transToPdf(File src, File dest, String pageLayout) throws IOException {
        // pageLayout must match a constant name exactly, e.g. "A4_2"; any other name throws
        // IllegalArgumentException before Chrome is touched.
        ChromelessEnum layout = ChromelessEnum.valueOf(pageLayout);
        String context;
        try {
            context = factory.createBrowserContext();
        } catch (Exception e) {
            // When factory is null, calling it throws NullPointerException, which lands here.
            // After one rebuild the second attempt is not caught, so it throws if every retry
            // failed.
            retryInitFactory();
            context = factory.createBrowserContext();
        }

        // try-with-resources closes the session, and finally disposes the context, even when
        // printing or writing throws.
        try (Session session = factory.create(context)) {
            session.navigate(FILE_PREFIX + src.getAbsolutePath());
            session.waitDocumentReady();
            // Scale is 1.0 and all four margins are 0, so only the layout's paper size and
            // orientation shape the page.
            byte[] content = session.getCommand().getPage().printToPDF(layout.isLandscape(),
                    false, true, 1.00d,
                    layout.getPaperWidth(), layout.getPaperHeight(),
                    0.00d, 0.00d, 0.00d,
                    0.00d, null, null,
                    null, null, null);
            Files.write(dest.toPath(), content);
        } finally {
            factory.disposeBrowserContext(context);
        }
    }

    private static void retryInitFactory() {
        int retryTime = 0;
        final int RETRY_TIME = 3;
        // Makes up to three attempts. Each one closes the old factory and kills the old Chrome
        // first, so a failed launch leaves no earlier process running.
        while (retryTime < RETRY_TIME) {
            if (null != factory) {
                factory.close();
                factory = null;
            }
            if (null != launcher) {
                launcher.kill();
            }
            try {
                launcher = new Launcher();
                System.out.println(String.format("当前系统的chrome命令：%s",launcher.findChrome()));
                factory = launcher.launch(Arrays.asList("--headless", "--disable-gpu", "--no-sandbox"));
                System.out.println(String.format("Chromeless2Pdf 初始化完成, 端口：%d",factory.getPort()));
            } catch (Exception e) {
                log.error(String.format("重试：%s", e.getMessage()), e);
            }
            retryTime++;
            // Stops at the first launch that succeeds; after three failures factory stays null.
            if (null != factory) {
                break;
            }
        }
    }

    /**
     * An instance method, but it tears down the static browser that every caller shares.
     */
    public void destroy() {
        log.info("Chromeless2Pdf Destroying...");
        factory.close();
        launcher.kill();
    }
}
