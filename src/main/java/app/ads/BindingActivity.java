package app.ads;

import androidx.databinding.ViewDataBinding;

import l.b.c.j;

/**
 * Only bounds B to a ViewDataBinding subtype and declares no members itself.
 */
public abstract class BindingActivity<B extends ViewDataBinding> extends j {
}
