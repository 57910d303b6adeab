// Stand-in: the name the alarm code gives an ActivityResultLauncher asking for a permission
// (request = launch); c.m_2 is one.
package permissions;

public interface PermissionRequester {
    void request(Object permission);
}
