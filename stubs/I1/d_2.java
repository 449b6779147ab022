// Stand-in for the checkout SDK's permission callback (obfuscated name I1.d_2), which a component hands along with a
// permission request (x1.f_2.a, x1.a_2.a). None of the stand-in components asks for a permission.
package I1;

public interface d_2 {
}
