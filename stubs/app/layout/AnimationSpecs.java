// Stand-in for Compose's default float spring (spring<Float>()) under the tool-invented name
// app.layout.AnimationSpecs; hands on to the spring stand-in x.i1_2.
package app.layout;

public final class AnimationSpecs {
    public static final animation.Spec<Float> floatSpec = new animation.Spec<>() {
        @Override
        public <V extends x.t_2> x.w2_2<V> a(x.j2_2<Float, V> converter) {
            return x.n_2.<Float>b(1f, 1500f, null, 3).a(converter);
        }
    };

    private AnimationSpecs() {
    }
}
