// Stand-in for the platform SDK's emoticon store: loads the emoticon groups shipped in the app's assets
// (assets/expression/<group>/<name>.png gives the code "[name]").
package com.qianfanyun.base.wedgit.expression;

import android.content.Context;
import android.content.res.AssetManager;

import com.qianfanyun.base.wedgit.expression.entity.EveryExpression;
import com.qianfanyun.base.wedgit.expression.entity.ExpressionClassification;
import com.wangjing.utilslibrary.AppManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ExpressionDataManager {
    /** Pictures whose path starts with this are files on the device; the others are asset paths. */
    public static final String LOCAL_PATH_PREFIX = "/";
    private static final String ASSET_DIR = "expression";
    private static ExpressionDataManager instance;

    private final List<ExpressionClassification> classifications = new ArrayList<>();

    public static synchronized ExpressionDataManager getInstance() {
        if (instance == null) {
            instance = new ExpressionDataManager();
        }
        return instance;
    }

    public List<ExpressionClassification> getClassifications() {
        return classifications;
    }

    /** Reads the groups from the assets again. */
    public void loadData() {
        classifications.clear();
        Context context = AppManager.getContext();
        if (context == null) {
            return;
        }
        AssetManager assets = context.getAssets();
        try {
            String[] groups = assets.list(ASSET_DIR);
            if (groups == null) {
                return;
            }
            for (String group : groups) {
                String[] files = assets.list(ASSET_DIR + "/" + group);
                if (files == null || files.length == 0) {
                    continue;
                }
                ExpressionClassification classification = new ExpressionClassification(group);
                for (String file : files) {
                    String name = file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file;
                    classification.allExpression.add(new EveryExpression("[" + name + "]", ASSET_DIR + "/" + group + "/" + file));
                }
                classifications.add(classification);
            }
        } catch (IOException ignored) {
        }
    }
}
