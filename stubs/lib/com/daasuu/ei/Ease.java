// Stand-in for Ease of EasingInterpolator (com.daasuu.ei), which ShineButton needs and no registry
// serves: the one curve ShineButton asks for.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
