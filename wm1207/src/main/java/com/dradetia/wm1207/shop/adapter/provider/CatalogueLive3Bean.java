/*
 * A leaf node for a third catalogue level; getChildNode returns null, so it carries no children.
 */
package com.dradetia.wm1207.shop.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

public class CatalogueLive3Bean extends BaseNode implements Serializable {

    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
