// Stand-in for Compose's SpringSpec (minified x.i1_2): damping ratio and stiffness. The value
// follows a critically damped (or the given) spring from the start to the target.
package x;

public final class i1_2<T> implements g0_2<T> {
    final float dampingRatio;
    final float stiffness;

    public i1_2(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    @Override
    public <V extends t_2> w2_2<V> a(j2_2<T, V> converter) {
        double omega = Math.sqrt(stiffness);
        double zeta = Math.max(0.05, dampingRatio);
        long settle = (long) Math.ceil(1000 * Math.log(1000) / (omega * zeta));
        return new Timed<V>() {
            @Override
            long durationMillis() {
                return settle;
            }

            @Override
            long delayMillis() {
                return 0;
            }

            @Override
            float fraction(float linear) {
                double t = linear * settle / 1000.0;
                if (zeta >= 1) {
                    return (float) (1 - (1 + omega * t) * Math.exp(-omega * t));
                }
                double wd = omega * Math.sqrt(1 - zeta * zeta);
                return (float) (1 - Math.exp(-zeta * omega * t)
                        * (Math.cos(wd * t) + zeta * omega / wd * Math.sin(wd * t)));
            }
        };
    }
}
