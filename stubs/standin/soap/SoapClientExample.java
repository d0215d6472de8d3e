/*
 * Example caller of the role, resource and workflow clients against the SOAP stand-in
 * (standin.soap.SoapStandIn): the part the program's callers would play. Makes one call of each
 * group the clients offer and prints what comes back.
 *
 * Run: java standin.soap.SoapClientExample [baseUrl]   (without baseUrl a stand-in is started on a
 * free port of 127.0.0.1 for the run).
 */
package standin.soap;

import java.util.Arrays;

import com.novell.nds.dirxml.soap.ResourceClient;
import com.novell.nds.dirxml.soap.RoleClient;
import com.novell.nds.dirxml.soap.WorkflowClient;
import com.novell.nds.dirxml.soap.resourcestubs.Resource;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentActionType;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentRequest;
import com.novell.nds.dirxml.soap.rolestubs.RoleAssignmentType;
import com.novell.nds.dirxml.soap.rolestubs.RoleRequest;

public class SoapClientExample {
    public static void main(String[] args) throws Exception {
        SoapStandIn standIn = null;
        String url = args.length > 0 ? args[0] : null;
        if (url == null) {
            standIn = new SoapStandIn(0);
            standIn.start();
            url = "http://127.0.0.1:" + standIn.getPort();
        }
        String admin = "cn=uaadmin,ou=sa,o=data";
        String user = "cn=jdoe,ou=users,o=data";
        try {
            RoleClient roles = new RoleClient(url, admin, "secret", "en");
            ResourceClient res = new ResourceClient(url, admin, "secret", "en");
            WorkflowClient wf = new WorkflowClient(url, admin, "secret", "en");

            // service info
            System.out.println("version: " + roles.getVersion());
            // change roles
            RoleRequest rr = new RoleRequest();
            rr.setName("Accountant");
            rr.setDescription("Books the invoices");
            rr.setRoleLevel(10);
            String roleDn = roles.createRole(rr);
            System.out.println("created role: " + roleDn);
            // read roles
            System.out.println("role: " + roles.getRole(roleDn));
            // assign roles
            RoleAssignmentRequest ar = new RoleAssignmentRequest();
            ar.setActionType(RoleAssignmentActionType.grant);
            ar.setAssignmentType(RoleAssignmentType.USER_TO_ROLE);
            ar.setIdentity(user);
            ar.setReason("new hire");
            ar.setRoles(RoleClient.makeDNStringArray(roleDn));
            String[] requests = roles.requestRolesAssignment(ar);
            System.out.println("assignment requests: " + Arrays.toString(requests));
            // request status
            System.out.println("status: " + roles.getRoleAssignmentRequestStatusByDN(requests[0]).getStatus());
            // separation of duties
            System.out.println("sod: " + roles.findSodById(SoapStandIn.SOD_DN).getName());
            // directory objects
            System.out.println("user: " + roles.getUser(user).getCn());

            // change resources
            Resource r = new Resource();
            r.setName("Laptop");
            r.setDescription("A company laptop");
            r.setActive(true);
            String resDn = res.createResource(r);
            System.out.println("created resource: " + resDn);
            // list and find resources
            Resource example = new Resource();
            example.setName("Laptop");
            System.out.println("found: " + res.findResourceByExampleWithOperator(example, true).getResource().length);
            // grant and revoke (arguments go by position: target, requester, recipient, reason, params, correlation id)
            System.out.println("grant request: " + res.requestResourceGrant(resDn, admin, user, "new hire", null, "corr-1"));
            // resource assignments
            System.out.println("assigned: " + res.getResourceAssignmentsForUser(user).getResourceassignment()[0].getResourceDn());
            // code maps
            System.out.println("code map: " + res.getRefreshStatus("cn=Laptop-Entitlement,cn=Driver").getStatus());

            // workflow
            System.out.println("workflow request: " + wf.start("cn=NewLaptop,cn=RequestDefs,cn=AppConfig", user, null));
        } finally {
            if (standIn != null) {
                standIn.stop();
            }
        }
    }
}
